/*
 * Builds the Vert.x instance at startup. The recorder receives the Vert.x config, NORMAL launch
 * mode, the shutdown context, a one-element list holding the value under "proxykey63" and the
 * executor under "proxykey61". Its result is stored under "proxykey66".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$build1776260624 implements StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        this.deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        java.util.List list = new java.util.ArrayList(1);
        list.add(context.getValue("proxykey63"));
        context.putValue("proxykey66", recorder.configureVertx(io.quarkus.runtime.generated.Config.VertxConfiguration,io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),(io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),list,(java.util.concurrent.ExecutorService) context.getValue("proxykey61")));
        // The main and boss suppliers are taken after configureVertx returns; the synthetic-bean
        // runtime step binds them to the two EventLoopGroup bean keys.
        context.putValue("proxykey67", recorder.mainSupplier());
        context.putValue("proxykey68", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
