package com.jt.bestweather.uimatrix;

import com.jt.bestweather.base.INoProGuard;

import g.m.b.a.c_2;

public class MatrixBean implements INoProGuard {
	public final static float MAX_MATRIX_VALUE = 255.0f;
	public final static float DEFAULT_MATRIX_VALUE = 128.0f;

	@c_2("version")
	public String mVersion;

	@c_2("Hue")
	public int	mHue = -1;

	@c_2("Sat")
	public int  mSat = -1;

	@c_2("Ligt")
	public int mLigt = -1;

	@c_2("ailse")
	public MatrixAilse mAilse;

	public static class MatrixAilse implements INoProGuard{
		@c_2("R")
		public int	mR = -1;
		@c_2("G")
		public int	mG = -1;
		@c_2("B")
		public int	mB = -1;
		@c_2("A")
		public int	mA = -1;

		public boolean isMatrixClose(){
			// The int fields are widened to float for ==, so 128 matches 128.0f exactly.
			return mR == DEFAULT_MATRIX_VALUE && mG == DEFAULT_MATRIX_VALUE
					&& mB == DEFAULT_MATRIX_VALUE && mA == DEFAULT_MATRIX_VALUE;
		}

		public boolean isValiable(){
			return mR >= 0 && mR <= MAX_MATRIX_VALUE
					&& mG >= 0 && mG <= MAX_MATRIX_VALUE
					&& mB >= 0 && mB <= MAX_MATRIX_VALUE
					&& mA >= 0 && mA <= MAX_MATRIX_VALUE;
		}
	}

	public boolean isMatrixClose(){
		// A null mAilse counts as closed here and as valid in isValiable, leaving only Hue, Sat
		// and Ligt to decide.
		return (mAilse == null || mAilse.isMatrixClose())
				&& mHue == DEFAULT_MATRIX_VALUE
				&& mSat == DEFAULT_MATRIX_VALUE
				&& mLigt == DEFAULT_MATRIX_VALUE;
	}

	public boolean isValiable(){
		return mHue >= 0 && mHue <= MAX_MATRIX_VALUE
				&& mSat >= 0 && mSat <= MAX_MATRIX_VALUE
				&& mLigt >= 0 && mLigt <= MAX_MATRIX_VALUE
				&& (mAilse == null || mAilse.isValiable());
	}
}
