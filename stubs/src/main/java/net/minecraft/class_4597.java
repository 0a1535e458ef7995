// Stand-in for the game's VertexConsumerProvider (intermediary class_4597): where renderers draw; here a draw is a recorded call.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;

public interface class_4597 {
    // Host-internal: one thing drawn, with its texture, model (null when none) and the transform it was drawn with.
    void draw(class_2960 texture, class_2960 model, Matrix4f pose);

    record Draw(class_2960 texture, class_2960 model, Matrix4f pose) {
    }

    // Host-internal: a provider that keeps every draw.
    class Recorder implements class_4597 {
        public final List<Draw> draws = new ArrayList<>();

        @Override
        public void draw(class_2960 texture, class_2960 model, Matrix4f pose) {
            draws.add(new Draw(texture, model, new Matrix4f(pose)));
        }
    }
}
