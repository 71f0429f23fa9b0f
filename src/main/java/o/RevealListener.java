package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class RevealListener
extends AnimatorListenerAdapter {
    private RevealWidget description;

    public RevealListener(RevealWidget description) {
        this.description = description;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.description.onRevealStart();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.description.onRevealEnd();
    }
}
