/*
 * Builds the HTTP authentication handler and the permission-check handler at startup and publishes
 * both on the shared StartupContext. deploy records the step name and hands off to deploy_0.
 * deploy_0 builds one HttpSecurityRecorder over an empty RuntimeValue and the build-time HTTP
 * config. It then stores each handler under its own key for later tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements StartupTask {
    public HttpSecurityProcessor$setupAuthenticationMechanisms1840628556() {
    }
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        Object[] objects = $quarkus$createArray();
        deploy_0(startupContext, objects);
    }
    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {
        HttpBuildTimeConfig httpBuildTimeConfig1 = Config.HttpBuildTimeConfig;
        io.quarkus.runtime.RuntimeValue runtimeValue0 = new RuntimeValue<>();
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder httpSecurityRecorder2 = new HttpSecurityRecorder(runtimeValue0,httpBuildTimeConfig1);
        // Both handlers come from the same recorder instance. The first result is stored under
        // proxykey53 and the second under proxykey54, so readers must use those exact keys.
        java.lang.Object object3 = httpSecurityRecorder2.authenticationMechanismHandler(true);
        startupContext.putValue("proxykey53", object3);
        object3 = httpSecurityRecorder2.permissionCheckHandler();
        startupContext.putValue("proxykey54", object3);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
