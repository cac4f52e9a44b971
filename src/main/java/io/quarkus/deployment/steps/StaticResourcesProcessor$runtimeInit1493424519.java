package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

/**
 * Gives StaticResourcesRecorder the full set of known static resource paths.
 */
public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        this.deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        StaticResourcesRecorder recorder = new StaticResourcesRecorder();
        // Raw HashSet, so order does not matter and a repeated path would be kept once. Entries
        // are compared as exact strings, so hashed names such as "/static/js/main.f5d4f810.js"
        // must match the file name character for character. Directory paths ("/", "/health-ui/",
        // "/openapi-ui/", "/template/") are listed separately from their index.html entries, so
        // both forms are present.
        java.util.Set set = new java.util.HashSet();
        ((java.util.Collection) set).add("/openapi-ui/swagger-ui-bundle.js");
        ((java.util.Collection) set).add("/static/js/main.f5d4f810.js");
        ((java.util.Collection) set).add("/logo.svg");
        ((java.util.Collection) set).add("/openapi-ui/logo.png");
        ((java.util.Collection) set).add("/logo512.png");
        ((java.util.Collection) set).add("/manifest.json");
        ((java.util.Collection) set).add("/spinner.gif");
        ((java.util.Collection) set).add("/openapi-ui/swagger-ui-standalone-preset.js");
        ((java.util.Collection) set).add("/template/index.html");
        ((java.util.Collection) set).add("/openapi-ui/swagger-ui.css");
        ((java.util.Collection) set).add("/health-ui/favicon.ico");
        ((java.util.Collection) set).add("/openapi-ui/index.html");
        ((java.util.Collection) set).add("/health-ui/");
        ((java.util.Collection) set).add("/favicon.ico");
        ((java.util.Collection) set).add("/health-ui/settings.png");
        ((java.util.Collection) set).add("/health-ui/logo.png");
        ((java.util.Collection) set).add("/delta.png");
        ((java.util.Collection) set).add("/health-ui/healthui.js");
        ((java.util.Collection) set).add("/static/css/main.17cc7ae1.css");
        ((java.util.Collection) set).add("/openapi-ui/");
        ((java.util.Collection) set).add("/");
        ((java.util.Collection) set).add("/openapi-ui/theme-newspaper.css");
        ((java.util.Collection) set).add("/static/js/main.f5d4f810.js.map");
        ((java.util.Collection) set).add("/health-ui/jquery.min.js");
        ((java.util.Collection) set).add("/openapi-ui/favicon.ico");
        ((java.util.Collection) set).add("/health-ui/style.css");
        ((java.util.Collection) set).add("/health-ui/refresh.png");
        ((java.util.Collection) set).add("/template/");
        ((java.util.Collection) set).add("/health-ui/bootstrap.min.js");
        ((java.util.Collection) set).add("/branchIcon.svg");
        ((java.util.Collection) set).add("/openapi-ui/theme-monokai.css");
        ((java.util.Collection) set).add("/openapi-ui/swagger-ui-bundle.js.map");
        ((java.util.Collection) set).add("/openapi-ui/style.css");
        ((java.util.Collection) set).add("/openapi-ui/theme-muted.css");
        ((java.util.Collection) set).add("/iceberg.png");
        ((java.util.Collection) set).add("/static/js/main.f5d4f810.js.LICENSE.txt");
        ((java.util.Collection) set).add("/openapi-ui/theme-material.css");
        ((java.util.Collection) set).add("/asset-manifest.json");
        ((java.util.Collection) set).add("/health-ui/index.html");
        ((java.util.Collection) set).add("/logo192.png");
        ((java.util.Collection) set).add("/openapi-ui/theme-feeling-blue.css");
        ((java.util.Collection) set).add("/openapi-ui/swagger-ui.css.map");
        ((java.util.Collection) set).add("/health-ui/bootstrap.min.css");
        ((java.util.Collection) set).add("/openapi-ui/theme-outline.css");
        ((java.util.Collection) set).add("/openapi-ui/oauth2-redirect.html");
        ((java.util.Collection) set).add("/openapi-ui/swagger-ui-standalone-preset.js.map");
        ((java.util.Collection) set).add("/index.html");
        ((java.util.Collection) set).add("/robots.txt");
        ((java.util.Collection) set).add("/static/css/main.17cc7ae1.css.map");
        ((java.util.Collection) set).add("/openapi-ui/theme-flattop.css");
        // The raw Set type means any non-String added above would still compile. The recorder's
        // result is stored under "proxykey270".
        context.putValue("proxykey270", recorder.start(set));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
