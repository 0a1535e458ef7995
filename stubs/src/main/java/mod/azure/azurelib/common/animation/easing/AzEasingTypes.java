// Stand-in for the animation library's easing types.
package mod.azure.azurelib.common.animation.easing;

public final class AzEasingTypes {
    public static final AzEasingType CATMULLROM = new AzEasingType("catmullrom");

    private AzEasingTypes() {
    }
}
