/*
 * The Robolectric run of the terminal phone (stubs/standin/launcher/Phone.java, which stands in
 * for an Android phone): one JUnit method that Phone.main runs through JUnitCore, so that the
 * session happens inside Robolectric's Android sandbox. It lives with the tests because JUnit is a
 * test dependency; it is not a test (surefire's name patterns leave it out).
 */
package standin.launcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(PhoneHost.Runner.class)
@Config(sdk = 35, qualifiers = "w411dp-h1600dp") // a phone-sized screen, tall enough that lists show their rows
public class PhoneHost {

    /** Adds the phone's and the device stand-ins' shadows (their classes are looked up at run time). */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> c) throws InitializationError { super(c); }

        @Override protected Class<?>[] getExtraShadows(FrameworkMethod method) {
            List<Class<?>> all = new ArrayList<>(Arrays.asList(super.getExtraShadows(method)));
            all.addAll(Arrays.asList(Phone.shadows()));
            return all.toArray(new Class<?>[0]);
        }
    }

    @Test public void session() throws Exception {
        Phone.session();
    }
}
