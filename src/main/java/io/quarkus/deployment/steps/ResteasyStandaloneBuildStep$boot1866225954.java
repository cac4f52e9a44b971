/*
 * Creates the Vert.x request handler for RESTEasy at runtime and then starts the RESTEasy
 * deployment. deploy_0 wraps the runtime HTTP configuration in a RuntimeValue for the recorder and
 * builds a ResteasyVertxConfig. It passes that config to vertxRequestHandler with the Supplier
 * under proxykey66 and the Executor under proxykey61, and stores the handler under proxykey265.
 * Finally it calls start with the ShutdownContext held on the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class ResteasyStandaloneBuildStep$boot1866225954 implements StartupTask {
    public ResteasyStandaloneBuildStep$boot1866225954() {
    }
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        Object[] objects = $quarkus$createArray();
        deploy_0(startupContext, objects);
    }
    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration1 = Config.HttpConfiguration_2;
        // Unlike the static-init task, this RuntimeValue is filled with the HTTP configuration
        // before the recorder is built.
        io.quarkus.runtime.RuntimeValue runtimeValue0 = new RuntimeValue<HttpConfiguration>(httpConfiguration1);
        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder resteasyStandaloneRecorder2 = new ResteasyStandaloneRecorder(runtimeValue0);
        io.quarkus.resteasy.runtime.ResteasyVertxConfig resteasyVertxConfig4 = new ResteasyVertxConfig();
        // The buffer size is a fixed literal rather than a value read from Config, so changing it
        // means changing this line.
        resteasyVertxConfig4.responseBufferSize = 8191;
        java.lang.Object object5 = startupContext.getValue("proxykey66");
        java.lang.Object object6 = startupContext.getValue("proxykey61");
        // Both values are cast without checks, so a non-null value of another type under
        // proxykey66 or proxykey61 fails here with a ClassCastException.
        java.lang.Object object3 = resteasyStandaloneRecorder2.vertxRequestHandler((java.util.function.Supplier) object5,(java.util.concurrent.Executor) object6,resteasyVertxConfig4);
        startupContext.putValue("proxykey265", object3);
        // start runs only after the handler has been stored, and it takes the ShutdownContext the
        // context keeps under that class-name key.
        object3 = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        resteasyStandaloneRecorder2.start((io.quarkus.runtime.ShutdownContext) object3,false);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
