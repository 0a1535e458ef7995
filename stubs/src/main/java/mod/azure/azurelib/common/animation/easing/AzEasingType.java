// Stand-in for the animation library's easing type: a named easing curve.
package mod.azure.azurelib.common.animation.easing;

public record AzEasingType(String name) {
}
