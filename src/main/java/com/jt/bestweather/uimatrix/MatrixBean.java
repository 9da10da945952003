/*
 * Holds the Hue, Sat and Ligt values, plus R, G, B and A in a nested ailse object, all read by
 * Gson from the named JSON keys. It checks whether every value lies in 0..255 and whether every
 * value equals the 128 default.
 */
package com.jt.bestweather.uimatrix;

import com.jt.bestweather.base.INoProGuard;

import com.google.gson.annotations.SerializedName;

public class MatrixBean implements INoProGuard {
	public final static float MAX_MATRIX_VALUE = 255.0f;
	public final static float DEFAULT_MATRIX_VALUE = 128.0f;

	@SerializedName("version")
	public String mVersion;

	/**
	 * -1 marks a value absent from the JSON, and it fails isValiable because valid values lie in
	 * 0..255.
	 */
	@SerializedName("Hue")
	public int	mHue = -1;

	@SerializedName("Sat")
	public int  mSat = -1;

	@SerializedName("Ligt")
	public int mLigt = -1;

	@SerializedName("ailse")
	public MatrixAilse mAilse;

	public static class MatrixAilse implements INoProGuard{
		@SerializedName("R")
		public int	mR = -1;
		@SerializedName("G")
		public int	mG = -1;
		@SerializedName("B")
		public int	mB = -1;
		@SerializedName("A")
		public int	mA = -1;

		/**
		 * The int fields are widened to float for the compare, so only an exact 128 matches:
		 * R=G=B=A=128 gives true, while R=127 gives false.
		 */
		public boolean isMatrixClose(){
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

	/**
	 * A missing ailse counts as closed, so only the three top-level values decide;
	 * Hue=Sat=Ligt=128 with no ailse gives true.
	 */
	public boolean isMatrixClose(){
		return (mAilse == null || mAilse.isMatrixClose())
				&& mHue == DEFAULT_MATRIX_VALUE
				&& mSat == DEFAULT_MATRIX_VALUE
				&& mLigt == DEFAULT_MATRIX_VALUE;
	}

	/**
	 * A missing ailse also passes; Hue=300, or an unset -1, fails the range check.
	 */
	public boolean isValiable(){
		return mHue >= 0 && mHue <= MAX_MATRIX_VALUE
				&& mSat >= 0 && mSat <= MAX_MATRIX_VALUE
				&& mLigt >= 0 && mLigt <= MAX_MATRIX_VALUE
				&& (mAilse == null || mAilse.isValiable());
	}
}
