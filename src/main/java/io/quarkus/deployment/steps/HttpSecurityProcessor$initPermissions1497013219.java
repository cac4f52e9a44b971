/*
 * Startup task that installs the HTTP permission policies. deploy_0 builds the recorder on a new,
 * empty RuntimeValue and the HTTP build-time config. It maps the names "deny", "permit" and
 * "authenticated" to policy suppliers, gets a listener from initPermissions and applies it at once
 * to the bean container stored under "proxykey256". That container must already be on the context,
 * so the task that stores it has to come earlier in ApplicationImpl's static-init list.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class HttpSecurityProcessor$initPermissions1497013219 implements StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initPermissions");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(new io.quarkus.runtime.RuntimeValue(), io.quarkus.runtime.generated.Config.HttpBuildTimeConfig);
        // The policies that a permission names.
        java.util.Map map = new java.util.HashMap();
        map.put("deny", new io.quarkus.vertx.http.runtime.security.SupplierImpl(new io.quarkus.vertx.http.runtime.security.DenySecurityPolicy()));
        map.put("permit", new io.quarkus.vertx.http.runtime.security.SupplierImpl(new io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy()));
        map.put("authenticated", new io.quarkus.vertx.http.runtime.security.SupplierImpl(new io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy()));
        // The listener sets up the path-matching policy bean of the container stored under "proxykey256".
        recorder.initPermissions(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig, map).created((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey256"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
