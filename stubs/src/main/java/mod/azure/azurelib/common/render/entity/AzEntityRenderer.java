// Stand-in for the animation library's entity renderer: resolves model and texture, plays the current animation, records the draw.
package mod.azure.azurelib.common.render.entity;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import mod.azure.azurelib.common.animation.AzAnimator;
import mod.azure.azurelib.common.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.common.render.AzResources;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public class AzEntityRenderer<T extends class_1297> extends class_897<T> {
    private final AzEntityRendererConfig<? super T> config;
    private final Map<T, AzAnimator<T>> animators = Collections.synchronizedMap(new WeakHashMap<>());

    public AzEntityRenderer(AzEntityRendererConfig<? super T> config, class_5617.class_5618 ctx) {
        super(ctx);
        this.config = config;
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vcp, int light) {
        class_2960 model = config.model(entity);
        class_2960 texture = config.texture(entity);
        AzResources.require(texture);
        if (config.renderType() != null) {
            texture = config.renderType().texture();
        }
        AzAnimator<T> animator = animator(entity);
        if (animator != null) {
            AzCommand command = AzCommand.current(entity);
            animator.animate(entity, command == null ? null : command.controller(), command == null ? null : command.animation());
        }
        AzResources.draw(vcp, texture, model, matrices);
    }

    // Host-internal: the entity's animator, made once per entity by the config's provider (null when none).
    @SuppressWarnings("unchecked")
    public AzAnimator<T> animator(T entity) {
        if (config.animatorProvider() == null) {
            return null;
        }
        return animators.computeIfAbsent(entity, e -> (AzAnimator<T>) config.animatorProvider().get());
    }
}
