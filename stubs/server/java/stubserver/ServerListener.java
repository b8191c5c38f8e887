// Stand-in for the app's backend: starts it before the test run (surefire listener) and stops it after.
package stubserver;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

public class ServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) { Server.start(); }

    @Override
    public void testRunFinished(Result result) { Server.stop(); }
}
