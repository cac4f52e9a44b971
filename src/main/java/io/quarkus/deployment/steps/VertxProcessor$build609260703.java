/*
 * Configures Vert.x at startup with the supplier under proxykey66, two empty maps, the NORMAL
 * launch mode and the ShutdownContext stored under its class name. It then calls forceStart on the
 * same supplier and stores the result under proxykey225.
 */
package io.quarkus.deployment.steps;

public class VertxProcessor$build609260703 implements io.quarkus.runtime.StartupTask {

    public VertxProcessor$build609260703() {
    }

    @java.lang.Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] array) {
        io.quarkus.vertx.runtime.VertxRecorder vertxRecorder = new io.quarkus.vertx.runtime.VertxRecorder();
        // Both maps are created empty and passed to configureVertx, one as its second argument and
        // one as its last.
        java.util.HashMap hashMap = new java.util.HashMap();
        java.util.HashMap hashMap_2 = new java.util.HashMap();
        java.lang.Object value = startupContext.getValue("proxykey66");
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object value_2 = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        vertxRecorder.configureVertx((java.util.function.Supplier)value, hashMap, launchMode, (io.quarkus.runtime.ShutdownContext)value_2, hashMap_2);
        // configureVertx has already run with this proxykey66 supplier. forceStart is called on
        // the same supplier, and its return value is put into the context.
        startupContext.putValue("proxykey225", vertxRecorder.forceStart((java.util.function.Supplier)startupContext.getValue("proxykey66")));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{};
    }

}
