/*
 * Builds a QuarkusResteasyDeployment and hands it, together with the "/api/v1" string, to
 * ResteasyStandaloneRecorder.staticInit. deploy_0 creates the recorder over an empty RuntimeValue,
 * then fills the deployment through setters. It sets empty maps and lists for most collections,
 * five resource class names, 47 provider class names, async job settings, the injector factory
 * name and boolean flags. The single staticInit call comes last. Apart from the step name, nothing
 * is read from or stored on the StartupContext, so this task has no key-based link to the other
 * tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

/**
 * The task holds no fields, so each run builds a fresh recorder, deployment and set of
 * collections.
 */
public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {
    public ResteasyStandaloneBuildStep$staticInit345281060() {
    }
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        // The step name is set on the shared context first; deploy_0 then does all of the work.
        Object[] objects = $quarkus$createArray();
        deploy_0(startupContext, objects);
    }
    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {
        // The RuntimeValue is created empty and the recorder is built over it. The deployment
        // configured below is passed to staticInit as an argument, not placed into this
        // RuntimeValue here.
        io.quarkus.runtime.RuntimeValue runtimeValue0 = new RuntimeValue<QuarkusResteasyDeployment>();
        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder resteasyStandaloneRecorder1 = new ResteasyStandaloneRecorder(runtimeValue0);
        // Every collection setter called below receives a freshly constructed collection, so the
        // deployment gets empty containers instead of null where no entries are given.
        io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment quarkusResteasyDeployment2 = new QuarkusResteasyDeployment();
        // These maps are HashMaps, so their iteration order is unspecified; here they stay empty.
        java.util.Map map3 = new HashMap();
        quarkusResteasyDeployment2.setLanguageExtensions(map3);
        java.util.List list5 = new ArrayList();
        quarkusResteasyDeployment2.setResourceClasses(list5);
        java.util.Map map8 = new HashMap();
        quarkusResteasyDeployment2.setConstructedDefaultContextObjects(map8);
        quarkusResteasyDeployment2.setWiderRequestMatching(false);
        java.util.Map map10 = new HashMap();
        quarkusResteasyDeployment2.setDefaultContextObjects(map10);
        quarkusResteasyDeployment2.setDeploymentSensitiveFactoryEnabled(false);
        quarkusResteasyDeployment2.setRegisterBuiltin(false);
        java.util.List list13 = new ArrayList();
        quarkusResteasyDeployment2.setResourceFactories(list13);
        quarkusResteasyDeployment2.setUseContainerFormParams(false);
        // Capacity 5 equals the number of names added below, so the list is filled without
        // resizing.
        java.util.List list15 = new ArrayList(5);
        // Each Collection variable is a cast of the same list15 reference, not a copy, so every
        // add goes into list15.
        java.util.Collection collection16 = (java.util.Collection) list15;
        // Entries are fully qualified class names held as strings. Nothing in this method loads or
        // checks the classes, so a misspelled name goes through unnoticed at this point.
        java.lang.String string18 = "org.projectnessie.services.rest.RestRefLogResource";
        // ArrayList.add accepts duplicates, so a repeated name would appear twice in the list.
        collection16.add(string18);
        java.util.Collection collection22 = (java.util.Collection) list15;
        java.lang.String string24 = "org.projectnessie.services.rest.RestDiffResource";
        collection22.add(string24);
        java.util.Collection collection28 = (java.util.Collection) list15;
        java.lang.String string30 = "org.projectnessie.services.rest.RestTreeResource";
        collection28.add(string30);
        java.util.Collection collection34 = (java.util.Collection) list15;
        java.lang.String string36 = "org.projectnessie.services.rest.RestContentResource";
        collection34.add(string36);
        java.util.Collection collection40 = (java.util.Collection) list15;
        java.lang.String string42 = "org.projectnessie.services.rest.RestConfigResource";
        collection40.add(string42);
        // Only the scanned resource list carries names. setResourceClasses and
        // setActualResourceClasses both receive empty lists, and
        // setScannedResourceClassesWithBuilder receives an empty map.
        quarkusResteasyDeployment2.setScannedResourceClasses(list15);
        java.util.List list48 = new ArrayList();
        quarkusResteasyDeployment2.setActualResourceClasses(list48);
        java.util.List list50 = new ArrayList();
        // This JNDI list and the two JNDI component lists set further down are all empty.
        quarkusResteasyDeployment2.setJndiResources(list50);
        // None of the async job values comes from Config, unlike the HTTP configuration in the
        // runtime boot task, so changing them means editing these literals.
        quarkusResteasyDeployment2.setAsyncJobServiceMaxJobResults(100);
        quarkusResteasyDeployment2.setAsyncJobServiceThreadPoolSize(100);
        java.lang.String string53 = "/asynch/jobs";
        quarkusResteasyDeployment2.setAsyncJobServiceBasePath(string53);
        java.util.Map map55 = new HashMap();
        quarkusResteasyDeployment2.setScannedResourceClassesWithBuilder(map55);
        quarkusResteasyDeployment2.setAsyncJobServiceEnabled(false);
        // setAddCharset is the only boolean setter in this method given true.
        // widerRequestMatching, deploymentSensitiveFactoryEnabled, registerBuiltin,
        // useContainerFormParams, asyncJobServiceEnabled and securityEnabled all get false.
        quarkusResteasyDeployment2.setAddCharset(true);
        // Capacity 47 equals the count of names added before setProviderClasses: counting the adds
        // from GZIPDecodingInterceptor through ContentKeyParamConverterProvider gives 47, so the
        // backing array is never resized. If a name is added or removed, the list still works and
        // only the presizing no longer matches.
        java.util.List list58 = new ArrayList(47);
        // As with the resource list, every collection variable here is list58 cast to Collection.
        // ArrayList keeps insertion order, so the deployment receives the names in exactly the
        // sequence written here.
        java.util.Collection collection59 = (java.util.Collection) list58;
        java.lang.String string61 = "org.jboss.resteasy.plugins.interceptors.GZIPDecodingInterceptor";
        collection59.add(string61);
        java.util.Collection collection65 = (java.util.Collection) list58;
        java.lang.String string67 = "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper";
        collection65.add(string67);
        java.util.Collection collection71 = (java.util.Collection) list58;
        java.lang.String string73 = "org.jboss.resteasy.plugins.interceptors.AcceptEncodingGZIPFilter";
        collection71.add(string73);
        java.util.Collection collection77 = (java.util.Collection) list58;
        java.lang.String string79 = "io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver";
        collection77.add(string79);
        java.util.Collection collection83 = (java.util.Collection) list58;
        java.lang.String string85 = "io.quarkus.resteasy.runtime.vertx.JsonObjectWriter";
        collection83.add(string85);
        java.util.Collection collection89 = (java.util.Collection) list58;
        java.lang.String string91 = "org.jboss.resteasy.plugins.providers.ReactiveStreamProvider";
        collection89.add(string91);
        java.util.Collection collection95 = (java.util.Collection) list58;
        java.lang.String string97 = "org.jboss.resteasy.plugins.interceptors.CacheControlFeature";
        collection95.add(string97);
        java.util.Collection collection101 = (java.util.Collection) list58;
        java.lang.String string103 = "org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature";
        collection101.add(string103);
        java.util.Collection collection107 = (java.util.Collection) list58;
        java.lang.String string109 = "org.jboss.resteasy.plugins.providers.CompletionStageProvider";
        collection107.add(string109);
        java.util.Collection collection113 = (java.util.Collection) list58;
        java.lang.String string115 = "org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature";
        collection113.add(string115);
        java.util.Collection collection119 = (java.util.Collection) list58;
        java.lang.String string121 = "io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper";
        collection119.add(string121);
        java.util.Collection collection125 = (java.util.Collection) list58;
        java.lang.String string127 = "org.jboss.resteasy.plugins.interceptors.GZIPEncodingInterceptor";
        collection125.add(string127);
        java.util.Collection collection131 = (java.util.Collection) list58;
        java.lang.String string133 = "org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider";
        collection131.add(string133);
        java.util.Collection collection137 = (java.util.Collection) list58;
        java.lang.String string139 = "io.quarkus.smallrye.opentracing.runtime.QuarkusSmallRyeTracingStandaloneVertxDynamicFeature";
        collection137.add(string139);
        java.util.Collection collection143 = (java.util.Collection) list58;
        java.lang.String string145 = "org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler";
        collection143.add(string145);
        java.util.Collection collection149 = (java.util.Collection) list58;
        java.lang.String string151 = "io.quarkus.smallrye.opentracing.runtime.QuarkusSmallRyeTracingDynamicFeature";
        collection149.add(string151);
        java.util.Collection collection155 = (java.util.Collection) list58;
        java.lang.String string157 = "io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer";
        collection155.add(string157);
        java.util.Collection collection161 = (java.util.Collection) list58;
        java.lang.String string163 = "io.quarkus.resteasy.runtime.vertx.JsonArrayReader";
        collection161.add(string163);
        java.util.Collection collection167 = (java.util.Collection) list58;
        java.lang.String string169 = "io.quarkus.resteasy.runtime.vertx.JsonObjectReader";
        collection167.add(string169);
        java.util.Collection collection173 = (java.util.Collection) list58;
        java.lang.String string175 = "org.jboss.resteasy.plugins.providers.FileProvider";
        collection173.add(string175);
        java.util.Collection collection179 = (java.util.Collection) list58;
        java.lang.String string181 = "io.quarkus.resteasy.runtime.ForbiddenExceptionMapper";
        collection179.add(string181);
        java.util.Collection collection185 = (java.util.Collection) list58;
        java.lang.String string187 = "org.projectnessie.services.rest.NessieExceptionMapper";
        collection185.add(string187);
        java.util.Collection collection191 = (java.util.Collection) list58;
        java.lang.String string193 = "org.projectnessie.services.rest.ValidationExceptionMapper";
        collection191.add(string193);
        java.util.Collection collection197 = (java.util.Collection) list58;
        java.lang.String string199 = "io.quarkus.resteasy.runtime.CompositeExceptionMapper";
        collection197.add(string199);
        java.util.Collection collection203 = (java.util.Collection) list58;
        java.lang.String string205 = "org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter";
        collection203.add(string205);
        java.util.Collection collection209 = (java.util.Collection) list58;
        java.lang.String string211 = "org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter";
        collection209.add(string211);
        java.util.Collection collection215 = (java.util.Collection) list58;
        java.lang.String string217 = "org.projectnessie.server.providers.ResteasyExceptionMapper";
        collection215.add(string217);
        java.util.Collection collection221 = (java.util.Collection) list58;
        java.lang.String string223 = "io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper";
        collection221.add(string223);
        java.util.Collection collection227 = (java.util.Collection) list58;
        java.lang.String string229 = "org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider";
        collection227.add(string229);
        java.util.Collection collection233 = (java.util.Collection) list58;
        java.lang.String string235 = "org.jboss.resteasy.plugins.providers.ByteArrayProvider";
        collection233.add(string235);
        java.util.Collection collection239 = (java.util.Collection) list58;
        java.lang.String string241 = "io.quarkus.resteasy.runtime.SecurityContextFilter";
        collection239.add(string241);
        java.util.Collection collection245 = (java.util.Collection) list58;
        java.lang.String string247 = "org.projectnessie.services.rest.InstantParamConverterProvider";
        collection245.add(string247);
        java.util.Collection collection251 = (java.util.Collection) list58;
        java.lang.String string253 = "org.jboss.resteasy.plugins.providers.StringTextStar";
        collection251.add(string253);
        java.util.Collection collection257 = (java.util.Collection) list58;
        java.lang.String string259 = "io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper";
        collection257.add(string259);
        java.util.Collection collection263 = (java.util.Collection) list58;
        java.lang.String string265 = "io.quarkus.resteasy.runtime.vertx.JsonArrayWriter";
        collection263.add(string265);
        java.util.Collection collection269 = (java.util.Collection) list58;
        java.lang.String string271 = "org.projectnessie.services.rest.ReferenceTypeParamConverterProvider";
        collection269.add(string271);
        java.util.Collection collection275 = (java.util.Collection) list58;
        java.lang.String string277 = "io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper";
        collection275.add(string277);
        java.util.Collection collection281 = (java.util.Collection) list58;
        java.lang.String string283 = "org.projectnessie.services.rest.NessieJaxRsJsonMappingExceptionMapper";
        collection281.add(string283);
        java.util.Collection collection287 = (java.util.Collection) list58;
        java.lang.String string289 = "org.jboss.resteasy.plugins.providers.StreamingOutputProvider";
        collection287.add(string289);
        java.util.Collection collection293 = (java.util.Collection) list58;
        java.lang.String string295 = "org.jboss.resteasy.plugins.providers.ReaderProvider";
        collection293.add(string295);
        java.util.Collection collection299 = (java.util.Collection) list58;
        java.lang.String string301 = "org.projectnessie.services.rest.NessieJaxRsJsonParseExceptionMapper";
        collection299.add(string301);
        java.util.Collection collection305 = (java.util.Collection) list58;
        java.lang.String string307 = "org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor";
        collection305.add(string307);
        java.util.Collection collection311 = (java.util.Collection) list58;
        java.lang.String string313 = "org.jboss.resteasy.plugins.providers.DataSourceProvider";
        collection311.add(string313);
        java.util.Collection collection317 = (java.util.Collection) list58;
        java.lang.String string319 = "org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider";
        collection317.add(string319);
        java.util.Collection collection323 = (java.util.Collection) list58;
        java.lang.String string325 = "org.jboss.resteasy.plugins.providers.FileRangeWriter";
        collection323.add(string325);
        java.util.Collection collection329 = (java.util.Collection) list58;
        java.lang.String string331 = "org.jboss.resteasy.plugins.providers.InputStreamProvider";
        collection329.add(string331);
        java.util.Collection collection335 = (java.util.Collection) list58;
        java.lang.String string337 = "org.projectnessie.services.rest.ContentKeyParamConverterProvider";
        collection335.add(string337);
        // Of the provider lists set in this method, only this one has entries.
        // setActualProviderClasses, setScannedProviderClasses and setProviders each receive a
        // separate empty list.
        quarkusResteasyDeployment2.setProviderClasses(list58);
        // The injector factory is given by class name as a string, like the provider and resource
        // entries, not as a Class object or an instance.
        java.lang.String string343 = "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory";
        quarkusResteasyDeployment2.setInjectorFactoryClass(string343);
        java.util.List list345 = new ArrayList();
        quarkusResteasyDeployment2.setResources(list345);
        quarkusResteasyDeployment2.setAsyncJobServiceMaxWait(300000L);
        java.util.List list347 = new ArrayList();
        quarkusResteasyDeployment2.setJndiComponentResources(list347);
        java.util.Map map349 = new HashMap();
        quarkusResteasyDeployment2.setMediaTypeMappings(map349);
        java.util.List list351 = new ArrayList();
        quarkusResteasyDeployment2.setUnwrappedExceptions(list351);
        java.util.List list353 = new ArrayList();
        quarkusResteasyDeployment2.setActualProviderClasses(list353);
        java.util.List list355 = new ArrayList();
        quarkusResteasyDeployment2.setScannedProviderClasses(list355);
        java.util.List list357 = new ArrayList();
        quarkusResteasyDeployment2.setScannedJndiComponentResources(list357);
        quarkusResteasyDeployment2.setSecurityEnabled(false);
        // Unlike the HashMaps elsewhere, properties uses a TreeMap, so its keys stay sorted and a
        // null key would be rejected with a NullPointerException; it is empty here.
        java.util.Map map359 = new TreeMap();
        quarkusResteasyDeployment2.setProperties(map359);
        java.util.List list361 = new ArrayList();
        quarkusResteasyDeployment2.setProviders(list361);
        // This string is the only argument to staticInit besides the deployment and is not set on
        // the deployment object, so a change to it is made here.
        java.lang.String string363 = "/api/v1";
        // staticInit is the last call and runs after every setter has been applied. Moving it
        // earlier would hand over a deployment that still lacks the settings made after it.
        resteasyStandaloneRecorder1.staticInit(quarkusResteasyDeployment2,string363);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
