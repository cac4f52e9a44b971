/*
 * Creates the Sentry log handler value from the Sentry config through SentryHandlerValueFactory
 * and stores it on the StartupContext under proxykey47 for a later task; deploy records the step
 * name and hands off to deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.logging.sentry.SentryHandlerValueFactory;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class SentryProcessor$addSentryLogHandler1613402751 implements StartupTask {
    public SentryProcessor$addSentryLogHandler1613402751() {
    }
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SentryProcessor.addSentryLogHandler");
        Object[] objects = $quarkus$createArray();
        deploy_0(startupContext, objects);
    }
    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {
        io.quarkus.logging.sentry.SentryHandlerValueFactory sentryHandlerValueFactory1 = new SentryHandlerValueFactory();
        // The config is read from the static field Config.SentryConfig_2 at the moment create
        // runs.
        java.lang.Object object3 = sentryHandlerValueFactory1.create(Config.SentryConfig_2);
        startupContext.putValue("proxykey47", object3);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
