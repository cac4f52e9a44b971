package io.quarkus.runner;

/**
 * The program's main class: hands over to the runtime, which starts {@link ApplicationImpl}.
 */
public class GeneratedMain {
    public static void main(String[] args) {
        io.quarkus.runtime.Quarkus.run(args);
    }
}
