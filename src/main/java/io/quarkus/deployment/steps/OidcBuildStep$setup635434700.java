/*
 * Runs the main OIDC setup from the OIDC config, the TLS config and the Supplier stored under
 * proxykey66, and publishes the result under proxykey82. It reads the same key as the token cache
 * task, so both receive the same Supplier object from the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class OidcBuildStep$setup635434700 implements StartupTask {
    public OidcBuildStep$setup635434700() {
    }
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.setup");
        Object[] objects = $quarkus$createArray();
        deploy_0(startupContext, objects);
    }
    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {
        io.quarkus.oidc.runtime.OidcRecorder oidcRecorder1 = new OidcRecorder();
        io.quarkus.oidc.runtime.OidcConfig oidcConfig2 = Config.OidcConfig;
        io.quarkus.runtime.TlsConfig tlsConfig3 = Config.TlsConfig;
        java.lang.Object object6 = startupContext.getValue("proxykey66");
        // The arguments go in the order config, supplier, TLS config. The Supplier cast fails with
        // a ClassCastException if proxykey66 holds a non-null value of another type.
        java.lang.Object object4 = oidcRecorder1.setup(oidcConfig2,(java.util.function.Supplier) object6,tlsConfig3);
        startupContext.putValue("proxykey82", object4);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
