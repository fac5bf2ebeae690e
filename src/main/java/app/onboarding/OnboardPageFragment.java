/*
 * Shows one onboarding page: a title, a description and a Lottie animation. onCreate copies them
 * from the arguments "param1", "param2" and "param3", and onCreateView binds them to the inflated
 * views.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.brilarix.smartnotes.R;

public class OnboardPageFragment extends Fragment {

    public String title;
    public String description;
    public AppCompatTextView titleView;
    public AppCompatTextView descriptionView;
    public LottieAnimationView animationView;
    /**
     * Stays 0 when no arguments were set.
     */
    public int animationRes = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, title and description stay null.
        if (getArguments() != null) {
            title = requireArguments().getString("param1");
            description = requireArguments().getString("param2");
            animationRes = requireArguments().getInt("param3");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager inserts the returned view into the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_onboarding, container, false);
        titleView = v.findViewById(R.id.text_onboarding_title);
        descriptionView = v.findViewById(R.id.text_onboarding_description);
        animationView = v.findViewById(R.id.image_onboarding);
        // These values are set in onCreate before the view is created.
        titleView.setText(title);
        descriptionView.setText(description);
        animationView.setAnimation(animationRes);
        return v;
    }

}
