/*
 * Chooses and loads the animation for one side of a fragment transition and returns an a0_2 built
 * from either a view Animation or an Animator, or null when there is none. A resource id is read
 * from one of four fields of the fragment's h0_3 object, picked by enter and isPopExit. When that
 * id is 0, a default pair is chosen from the transit type. The resource's type name then decides
 * whether AnimationUtils or AnimatorInflater is tried first, with a fallback to the other on
 * failure.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brilarix.smartnotes.R;

public abstract class FragmentAnimations {
    public static androidx.fragment.app.a0_2 loadAnimation(
            Context context, androidx.fragment.app.s_2 fragment, boolean enter, boolean isPopExit) {
        androidx.fragment.app.p_2 info = fragment.h0_3;
        int transitTransitionType = info == null ? 0 : info.h;
        int nextAnimResId;
        if (isPopExit) {
            // With a null info, every branch yields 0.
            nextAnimResId = enter ? (info != null ? info.f : 0) : (info != null ? info.g : 0);
        } else {
            nextAnimResId = enter ? (info != null ? info.d : 0) : (info != null ? info.e : 0);
        }
        fragment.i0(0, 0, 0, 0);
        View ghostView = fragment.d0;
        if (ghostView != null && ghostView.getTag(R.id.visible_removing_fragment_view_tag) != null) {
            fragment.d0.setTag(R.id.visible_removing_fragment_view_tag, null);
        }
        ViewGroup container = fragment.d0;
        // A container with a LayoutTransition set returns null before any resource is looked up.
        if (container != null && container.getLayoutTransition() != null) {
            return null;
        }
        // The transit type only applies when no explicit id was found; an explicit id always wins.
        if (nextAnimResId == 0 && transitTransitionType != 0) {
            if (transitTransitionType == 4097) {
                nextAnimResId = enter ? R.animator.fragment_open_enter : R.animator.fragment_open_exit;
            } else if (transitTransitionType == 4099) {
                nextAnimResId = enter ? R.animator.fragment_fade_enter : R.animator.fragment_fade_exit;
            } else if (transitTransitionType != 8194) {
                nextAnimResId = -1;
            } else {
                nextAnimResId = enter ? R.animator.fragment_close_enter : R.animator.fragment_close_exit;
            }
        }
        if (nextAnimResId != 0) {
            boolean isAnimResource = "anim".equals(context.getResources().getResourceTypeName(nextAnimResId));
            boolean wasLastLoadFailure = false;
            // Resources of type anim go through AnimationUtils first. A NotFoundException is
            // rethrown, and other runtime errors fall through to the animator attempt. A null
            // Animation sets wasLastLoadFailure, which skips the animator attempt and ends in
            // null.
            if (isAnimResource) {
                try {
                    Animation animation = AnimationUtils.loadAnimation(context, nextAnimResId);
                    if (animation != null) {
                        return new androidx.fragment.app.a0_2(animation);
                    }
                    wasLastLoadFailure = true;
                } catch (Resources.NotFoundException e) {
                    throw e;
                } catch (RuntimeException ignored) {
                }
            }
            if (!wasLastLoadFailure) {
                try {
                    Animator animator = AnimatorInflater.loadAnimator(context, nextAnimResId);
                    if (animator != null) {
                        return new androidx.fragment.app.a0_2(animator);
                    }
                } catch (RuntimeException e) {
                    // When the animator load fails for an anim resource, the error propagates. For
                    // any other type, the id is retried as a view Animation, and an exception from
                    // that retry propagates too.
                    if (isAnimResource) {
                        throw e;
                    }
                    Animation animation = AnimationUtils.loadAnimation(context, nextAnimResId);
                    if (animation != null) {
                        return new androidx.fragment.app.a0_2(animation);
                    }
                }
            }
        }
        return null;
    }
}
