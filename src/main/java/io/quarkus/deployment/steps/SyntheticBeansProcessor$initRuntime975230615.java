/*
 * Hands runtime-initialized synthetic beans to ArC. Four RuntimeValues read from the context are
 * wrapped by createSupplier and stored under new keys. A map from bean identifier strings to
 * context values is then passed to initRuntimeSupplierBeans. The map mixes these new suppliers
 * with values published by earlier steps, such as the managed executor under "proxykey80", the
 * Vert.x result under "proxykey66" and the OpenAPI filter supplier under "proxykey99", so those
 * steps must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        this.deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        ArcRecorder recorder = new ArcRecorder();
        // Each wrapped value is stored before the map is built, because the map reads it back by
        // key; "proxykey248", for example, is put here and read again for the
        // DynamoDbClientBuilder entry.
        context.putValue("proxykey245", recorder.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey58")));
        context.putValue("proxykey246", recorder.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey88")));
        context.putValue("proxykey247", recorder.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey91")));
        context.putValue("proxykey248", recorder.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey243")));
        // Keys are type names with dots replaced by underscores plus a suffix; the two
        // EventLoopGroup entries differ only in that suffix and take "proxykey68" and
        // "proxykey67", the boss and main suppliers from the Vert.x build step.
        java.util.Map map = new java.util.HashMap();
        map.put("software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey248"));
        map.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey68"));
        map.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey66"));
        map.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey247"));
        map.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey99"));
        map.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey80"));
        map.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey246"));
        // This entry takes the raw command-line arguments held by the startup context rather than
        // a recorder result.
        map.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        map.put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey245"));
        map.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey67"));
        map.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey82"));
        map.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey84"));
        recorder.initRuntimeSupplierBeans(map);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
