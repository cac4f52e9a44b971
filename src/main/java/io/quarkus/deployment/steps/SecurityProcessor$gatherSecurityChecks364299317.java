/*
 * Builds the security checks for four interceptor classes and registers them at startup. deploy_0
 * creates two checks each from rolesAllowed, permitAll, authenticated and denyAll, and stores them
 * under proxykey213 to proxykey220. It then creates a builder, stores it under proxykey222, and
 * adds eight method entries to it: a no-arg <init> and an intercept(InvocationContext) for each
 * interceptor, each with its own check. create on the builder comes last. The builder must be
 * stored before any addMethod reads it back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

public class SecurityProcessor$gatherSecurityChecks364299317 implements StartupTask {
    public SecurityProcessor$gatherSecurityChecks364299317() {
    }
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        Object[] objects = $quarkus$createArray();
        deploy_0(startupContext, objects);
    }
    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {
        io.quarkus.security.runtime.SecurityCheckRecorder securityCheckRecorder1 = new SecurityCheckRecorder();
        // Each rolesAllowed call gets a freshly allocated one-element array, so the two calls
        // never share an array instance.
        java.lang.String[] array2 = new java.lang.String[1];
        java.lang.String[] array3 = array2;
        java.lang.String string4 = "";
        array3[0] = string4;
        // This result, under proxykey213, is later fetched as the check for the
        // RolesAllowedInterceptor <init> entry. The second rolesAllowed result, under proxykey214,
        // goes to its intercept entry.
        java.lang.Object object5 = securityCheckRecorder1.rolesAllowed(array2);
        startupContext.putValue("proxykey213", object5);
        array2 = new java.lang.String[1];
        array3 = array2;
        string4 = "";
        array3[0] = string4;
        object5 = securityCheckRecorder1.rolesAllowed(array2);
        startupContext.putValue("proxykey214", object5);
        // From here on each factory is again called twice, giving the constructor entry and the
        // intercept entry results from separate calls: 215/216 for PermitAllInterceptor, 217/218
        // for AuthenticatedInterceptor and 219/220 for DenyAllInterceptor.
        object5 = securityCheckRecorder1.permitAll();
        startupContext.putValue("proxykey215", object5);
        object5 = securityCheckRecorder1.permitAll();
        startupContext.putValue("proxykey216", object5);
        object5 = securityCheckRecorder1.authenticated();
        startupContext.putValue("proxykey217", object5);
        object5 = securityCheckRecorder1.authenticated();
        startupContext.putValue("proxykey218", object5);
        object5 = securityCheckRecorder1.denyAll();
        startupContext.putValue("proxykey219", object5);
        object5 = securityCheckRecorder1.denyAll();
        startupContext.putValue("proxykey220", object5);
        // Every addMethod below fetches the builder back from the context by key instead of using
        // runtimeValue6, so all eight entries go to whatever is stored under proxykey222.
        io.quarkus.runtime.RuntimeValue runtimeValue6 = (io.quarkus.runtime.RuntimeValue) securityCheckRecorder1.newBuilder();
        startupContext.putValue("proxykey222", runtimeValue6);
        // Each entry is given as builder, declaring class name, method name, parameter type names
        // and check. "<init>" with an empty array names the no-arg constructor, and "intercept"
        // with a one-element array names the method taking javax.interceptor.InvocationContext.
        java.lang.String[] array7 = new java.lang.String[0];
        java.lang.String string8 = "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor";
        java.lang.String string9 = "<init>";
        java.lang.Object object10 = startupContext.getValue("proxykey222");
        java.lang.Object object11 = startupContext.getValue("proxykey217");
        // The two casts are unchecked, so a non-null value of another type under the builder key
        // or the check key fails here with a ClassCastException.
        securityCheckRecorder1.addMethod((io.quarkus.runtime.RuntimeValue) object10,string8,string9,array7,(io.quarkus.security.spi.runtime.SecurityCheck) object11);
        // A new array is allocated before each entry instead of reusing the previous one, so no
        // later write touches an array already passed to addMethod.
        array7 = new java.lang.String[1];
        java.lang.String[] array12 = array7;
        java.lang.String string13 = "javax.interceptor.InvocationContext";
        array12[0] = string13;
        string8 = "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor";
        string9 = "intercept";
        object10 = startupContext.getValue("proxykey222");
        object11 = startupContext.getValue("proxykey218");
        securityCheckRecorder1.addMethod((io.quarkus.runtime.RuntimeValue) object10,string8,string9,array7,(io.quarkus.security.spi.runtime.SecurityCheck) object11);
        array7 = new java.lang.String[0];
        string8 = "io.quarkus.security.runtime.interceptor.PermitAllInterceptor";
        string9 = "<init>";
        object10 = startupContext.getValue("proxykey222");
        object11 = startupContext.getValue("proxykey215");
        securityCheckRecorder1.addMethod((io.quarkus.runtime.RuntimeValue) object10,string8,string9,array7,(io.quarkus.security.spi.runtime.SecurityCheck) object11);
        array7 = new java.lang.String[1];
        array12 = array7;
        string13 = "javax.interceptor.InvocationContext";
        array12[0] = string13;
        string8 = "io.quarkus.security.runtime.interceptor.PermitAllInterceptor";
        string9 = "intercept";
        object10 = startupContext.getValue("proxykey222");
        object11 = startupContext.getValue("proxykey216");
        securityCheckRecorder1.addMethod((io.quarkus.runtime.RuntimeValue) object10,string8,string9,array7,(io.quarkus.security.spi.runtime.SecurityCheck) object11);
        array7 = new java.lang.String[0];
        string8 = "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor";
        string9 = "<init>";
        object10 = startupContext.getValue("proxykey222");
        object11 = startupContext.getValue("proxykey213");
        securityCheckRecorder1.addMethod((io.quarkus.runtime.RuntimeValue) object10,string8,string9,array7,(io.quarkus.security.spi.runtime.SecurityCheck) object11);
        array7 = new java.lang.String[1];
        array12 = array7;
        string13 = "javax.interceptor.InvocationContext";
        array12[0] = string13;
        string8 = "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor";
        string9 = "intercept";
        object10 = startupContext.getValue("proxykey222");
        object11 = startupContext.getValue("proxykey214");
        securityCheckRecorder1.addMethod((io.quarkus.runtime.RuntimeValue) object10,string8,string9,array7,(io.quarkus.security.spi.runtime.SecurityCheck) object11);
        array7 = new java.lang.String[0];
        string8 = "io.quarkus.security.runtime.interceptor.DenyAllInterceptor";
        string9 = "<init>";
        object10 = startupContext.getValue("proxykey222");
        object11 = startupContext.getValue("proxykey219");
        securityCheckRecorder1.addMethod((io.quarkus.runtime.RuntimeValue) object10,string8,string9,array7,(io.quarkus.security.spi.runtime.SecurityCheck) object11);
        array7 = new java.lang.String[1];
        array12 = array7;
        string13 = "javax.interceptor.InvocationContext";
        array12[0] = string13;
        string8 = "io.quarkus.security.runtime.interceptor.DenyAllInterceptor";
        string9 = "intercept";
        object10 = startupContext.getValue("proxykey222");
        object11 = startupContext.getValue("proxykey220");
        securityCheckRecorder1.addMethod((io.quarkus.runtime.RuntimeValue) object10,string8,string9,array7,(io.quarkus.security.spi.runtime.SecurityCheck) object11);
        // create is called once, after all eight entries have been added to the builder under
        // proxykey222.
        securityCheckRecorder1.create((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey222"));
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
