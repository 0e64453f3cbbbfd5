// Stand-in for the App Engine runtime, used only by the Jetty run of gae (stubs/gae-jetty-web.xml):
// starts the local datastore of appengine-testing and hands its environment to the request threads.
package jp.lorvinia.gae.stub;

import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;
import com.google.apphosting.api.ApiProxy;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class LocalDatastoreListener implements ServletContextListener {

    private final LocalServiceTestHelper helper = new LocalServiceTestHelper(new LocalDatastoreServiceTestConfig());

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        helper.setUp();
        ApiProxy.Environment env = ApiProxy.getCurrentEnvironment();
        ApiProxy.setEnvironmentFactory(() -> env);
    }

    @Override
    public void contextDestroyed(ServletContextEvent sce) {
        helper.tearDown();
    }
}
