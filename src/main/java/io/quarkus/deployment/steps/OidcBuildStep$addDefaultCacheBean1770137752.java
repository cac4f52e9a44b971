/*
 * Sets up the OIDC token cache from the OIDC config and a Supplier that an earlier task stored
 * under proxykey66, then publishes the result under proxykey84. deploy records the step name
 * before deploy_0 does the work.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask {
    public OidcBuildStep$addDefaultCacheBean1770137752() {
    }
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        Object[] objects = $quarkus$createArray();
        deploy_0(startupContext, objects);
    }
    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {
        io.quarkus.oidc.runtime.OidcRecorder oidcRecorder2 = new OidcRecorder();
        io.quarkus.oidc.runtime.OidcConfig oidcConfig1 = Config.OidcConfig;
        java.lang.Object object3 = startupContext.getValue("proxykey66");
        // The value under proxykey66 is cast to Supplier without a check, so a non-null value of
        // another type stored there fails here with a ClassCastException.
        java.lang.Object object4 = oidcRecorder2.setupTokenCache(oidcConfig1,(java.util.function.Supplier) object3);
        startupContext.putValue("proxykey84", object4);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
