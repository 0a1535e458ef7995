// Stand-in for the mod loader's launcher: a Java agent that boots the real Mixin framework with the
// host's service, adds the mixin configs that fabric.mod.json names, and passes every class the app
// class loader defines through the Mixin transformer.
package net.fabricmc.loader.impl;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Agent {
    /** Packages that pass untouched: the JDK, Mixin, ASM, the served libraries, the test runner and the launcher. */
    private static final List<String> UNTOUCHED = List.of("java/", "javax/", "jdk/", "sun/", "com/sun/",
            "org/spongepowered/", "org/objectweb/", "com/google/", "org/joml/", "org/jetbrains/", "org/intellij/",
            "org/junit/", "org/opentest4j/", "org/apiguardian/", "org/apache/maven/", "net/fabricmc/loader/impl/");

    /** Mixins that failed to apply; the host's start fails on any. */
    static final List<Throwable> FAILURES = new CopyOnWriteArrayList<>();

    public static void premain(String side, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (String config : ModMetadata.get().mixins) {
            Mixins.addConfiguration(config);
        }
        MixinEnvironment.getDefaultEnvironment().setSide("server".equals(side) ? MixinEnvironment.Side.SERVER : MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        ClassLoader appLoader = ClassLoader.getSystemClassLoader();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader != appLoader || name == null || redefined != null || UNTOUCHED.stream().anyMatch(name::startsWith)) {
                    return null;
                }
                String className = name.replace('/', '.');
                try {
                    return HostMixinService.transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable failure) {
                    FAILURES.add(failure);
                    failure.printStackTrace();
                    return null;
                }
            }
        });
    }
}
