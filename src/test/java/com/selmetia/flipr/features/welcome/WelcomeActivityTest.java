/*
 * Opens the welcome screen and checks that its pager has three pages with one dot each and that
 * the first and third pages show their own title and content strings. It also checks that the
 * login and create-account buttons start sign-in and sign-up.
 */
package com.selmetia.flipr.features.welcome;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.selmetia.flipr.AppTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.signin.SignInActivity;
import com.selmetia.flipr.features.signup.SignUpActivity;

import org.junit.Test;

public class WelcomeActivityTest extends AppTestCase {

    @Test
    public void carouselOfThreePagesLeadsToSignInAndToSignUp() {
        WelcomeActivity w = start(WelcomeActivity.class);
        ViewPager2 pager = w.findViewById(R.id.vp_welcome);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(3, ((ViewGroup) w.findViewById(R.id.slider_dots)).getChildCount());
        advance(100);
        assertEquals(app.getString(R.string.welcome1_title), text(pager.findViewById(R.id.tv_title)));
        // Passing false turns off smooth scrolling, so the page changes without an animation.
        pager.setCurrentItem(2, false);
        advance(100);
        assertEquals(app.getString(R.string.welcome3_content), text(
                w.getSupportFragmentManager().findFragmentByTag("f2").requireView().findViewById(R.id.tv_content)));

        w.findViewById(R.id.tv_login).performClick();
        next(SignInActivity.class);
        w.findViewById(R.id.bn_create_account).performClick();
        next(SignUpActivity.class);
    }
}
