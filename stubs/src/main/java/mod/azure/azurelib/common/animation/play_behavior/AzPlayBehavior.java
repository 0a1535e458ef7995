// Stand-in for the animation library's play behaviour: how an animation plays (once, looped...).
package mod.azure.azurelib.common.animation.play_behavior;

public record AzPlayBehavior(String name) {
}
