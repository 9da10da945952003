/*
 * A tap goes to speak, which either stops the current speech or creates the engine on demand and
 * then plays the text, or keeps it in pendingText until onInit reports the engine ready. Engine
 * callbacks and utterance end events are moved onto the main thread through mainHandler before
 * they touch the flags or the header views. isPlaying, isReady and pendingText are the shared
 * state, and showPlaying switches between the speaker icon and the Lottie view. The helper
 * registers itself as a lifecycle observer of the fragment when it is built.
 */
package com.jt.bestweather.helpers.speech;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.jt.bestweather.R;
import com.jt.bestweather.databinding.LayoutHomeTopItemBinding;
import com.jt.bestweather.fragment.TabWeatherFragment;

import java.util.Locale;

/**
 * Reads the weather text of the header aloud with Android's TextToSpeech. A tap while it speaks stops it,
 * and so does leaving the page (the fragment pauses); the engine is shut down with the fragment.
 * While it speaks, the speaker icon gives way to the header's voice animation.
 */
public class SpeechHelper implements TextToSpeech.OnInitListener, LifecycleEventObserver {
    public static final String UTTERANCE_ID = "weather_speech";

    public TabWeatherFragment fragment;
    public LayoutHomeTopItemBinding binding;
    public TextToSpeech textToSpeech;
    public boolean isPlaying;
    public boolean isReady;
    /** Text asked for before the engine was ready; spoken once it is. */
    public String pendingText;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SpeechHelper(TabWeatherFragment fragment, LayoutHomeTopItemBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
        // Registering here means pause and destroy reach onStateChanged without the fragment
        // calling in.
        fragment.getLifecycle().addObserver(this);
    }

    /** Creates the engine once, so that the first tap speaks without delay. */
    public void prepare() {
        if (textToSpeech == null && fragment.getContext() != null) {
            // The application context keeps the engine from holding the fragment's activity.
            textToSpeech = new TextToSpeech(fragment.getContext().getApplicationContext(), this);
        }
    }

    @Override
    public void onInit(int status) {
        isReady = status == TextToSpeech.SUCCESS;
        if (!isReady) {
            // After a failed init the waiting text is dropped; isReady stays false, so later taps
            // only store text again.
            pendingText = null;
            return;
        }
        mainHandler.post(() -> {
            textToSpeech.setLanguage(Locale.CHINA);
            textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    // Utterance callbacks arrive off the main thread, so the end of speech is
                    // handled on the main thread.
                    mainHandler.post(() -> onSpeechEnd());
                }

                @Override
                public void onError(String utteranceId) {
                    mainHandler.post(() -> onSpeechEnd());
                }
            });
            if (pendingText != null) {
                String text = pendingText;
                pendingText = null;
                play(text);
            }
        });
    }

    /** Speaks text; when already speaking, stops instead. */
    public void speak(String text) {
        if (isPlaying) {
            stop();
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        prepare();
        // prepare leaves the engine null when the fragment has no context, and then the tap is
        // ignored.
        if (textToSpeech == null) {
            return;
        }
        if (isReady) {
            play(text);
        } else {
            // A second tap before the engine is ready replaces the waiting text rather than
            // queueing both.
            pendingText = text;
        }
    }

    private void play(String text) {
        // QUEUE_FLUSH drops any utterance still queued; isPlaying is set as soon as speech is
        // requested, not when the engine reports its start.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID);
        isPlaying = true;
        showPlaying(true);
    }

    public void stop() {
        pendingText = null;
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        // Resets the flag and the views even when nothing was speaking, for example when text was
        // only waiting.
        onSpeechEnd();
    }

    private void onSpeechEnd() {
        isPlaying = false;
        showPlaying(false);
    }

    private void showPlaying(boolean playing) {
        View speechImage = binding.getRoot().findViewById(R.id.iv_speech);
        LottieAnimationView lottieView = binding.getRoot().findViewById(R.id.lottie_view_top);
        if (lottieView != null) {
            if (playing) {
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
            } else {
                lottieView.cancelAnimation();
                lottieView.setVisibility(View.GONE);
            }
        }
        if (speechImage != null) {
            // INVISIBLE keeps the icon's space, so the header does not shift while the animation
            // plays.
            speechImage.setVisibility(playing ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (isPlaying || pendingText != null) {
                stop();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            if (textToSpeech != null) {
                textToSpeech.shutdown();
                // Nulling the engine lets a later prepare create a fresh one.
                textToSpeech = null;
            }
            isReady = false;
        }
    }
}
