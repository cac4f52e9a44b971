/*
 * Obtains Prometheus route and handler objects, plus fallback route and fallback handler objects,
 * from one PrometheusRecorder and stores each result on the StartupContext. Each of the four
 * getters is called twice, so each kind is published under two keys. The route goes under
 * proxykey37 and 72, the handler under 39 and 73. The fallback route goes under 74 and 77, and the
 * fallback handler under 76 and 78.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.export.PrometheusRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class PrometheusRegistryProcessor$createPrometheusRoute1588723462 implements StartupTask {
    public PrometheusRegistryProcessor$createPrometheusRoute1588723462() {
    }
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("PrometheusRegistryProcessor.createPrometheusRoute");
        Object[] objects = $quarkus$createArray();
        deploy_0(startupContext, objects);
    }
    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {
        io.quarkus.micrometer.runtime.export.PrometheusRecorder prometheusRecorder1 = new PrometheusRecorder();
        // The single variable object2 is reused for all eight results; each result is stored
        // before the next call overwrites it.
        java.lang.Object object2 = prometheusRecorder1.route();
        startupContext.putValue("proxykey37", object2);
        object2 = prometheusRecorder1.getHandler();
        startupContext.putValue("proxykey39", object2);
        object2 = prometheusRecorder1.route();
        startupContext.putValue("proxykey72", object2);
        object2 = prometheusRecorder1.getHandler();
        startupContext.putValue("proxykey73", object2);
        // The fallback pair follows the same two-call pattern as the main route and handler.
        object2 = prometheusRecorder1.fallbackRoute();
        startupContext.putValue("proxykey74", object2);
        object2 = prometheusRecorder1.getFallbackHandler();
        startupContext.putValue("proxykey76", object2);
        object2 = prometheusRecorder1.fallbackRoute();
        startupContext.putValue("proxykey77", object2);
        object2 = prometheusRecorder1.getFallbackHandler();
        startupContext.putValue("proxykey78", object2);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
