/*
 * Startup task that sets up bean validation and leaves two results on the startup context for
 * later tasks. deploy records the step name, then deploy_0 fills the class and constraint sets and
 * calls initializeValidatorFactory. That call reads the shutdown context stored under the
 * ShutdownContext class name, so that entry must be on the context before this task runs. Both
 * sets are HashSets, so their iteration order is not the order of the add calls.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$build1487219043 implements StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder recorder = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();
        // The classes whose constraints are validated, and the built-in constraints that they use.
        java.util.Set classes = new java.util.HashSet();
        classes.add(org.projectnessie.services.rest.RestTreeResource.class);
        classes.add(org.projectnessie.services.rest.RestContentResource.class);
        classes.add(org.projectnessie.services.rest.RestDiffResource.class);
        classes.add(org.projectnessie.services.rest.RestRefLogResource.class);
        classes.add(org.projectnessie.services.rest.CommitRequest.class);
        classes.add(org.projectnessie.services.rest.Operation.class);
        java.util.Set constraints = new java.util.HashSet();
        constraints.add("javax.validation.constraints.NotNull");
        constraints.add("javax.validation.constraints.NotBlank");
        constraints.add("javax.validation.constraints.Pattern");
        constraints.add("javax.validation.Valid");
        // The one bean container listener, read back by the Arc step from "proxykey210".
        context.putValue("proxykey210", recorder.initializeValidatorFactory(classes, constraints, false, false, (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), io.quarkus.runtime.generated.Config.LocalesBuildTimeConfig, io.quarkus.runtime.generated.Config.HibernateValidatorBuildTimeConfig));
        // The supplier is not used here; it is stored on the context so that a later task can read
        // it back under "proxykey33".
        context.putValue("proxykey33", recorder.resteasyConfigSupportSupplier(true));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
