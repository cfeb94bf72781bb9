/*
 * Message-channel handler that routes each incoming message to one of thirty static
 * StyleManager.Companion entry points, chosen by the opcode fixed at construction. The handler
 * holds no state beyond the manager and the opcode. It passes the message object and the reply
 * through unchanged and never replies itself, so answering the caller is left entirely to the
 * selected entry point. Because the opcode cannot change, routing several operations needs one
 * handler instance per opcode, each bound to the manager it was given.
 */
package unnamed;

import com.mapbox.maps.mapbox_maps.pigeons.StyleManager;

import io.flutter.plugin.common.BasicMessageChannel;

public final class StyleManagerMessageHandler implements BasicMessageChannel.MessageHandler {
    public final StyleManager $managerInstance;
    public final int $opcode;

    /**
     * Both fields are final, so a handler stays tied to one manager and one entry point for its
     * whole lifetime.
     */
    public StyleManagerMessageHandler(StyleManager styleManager, int i) {
        $opcode = i;
        $managerInstance = styleManager;
    }

    @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        // Opcodes 0 through 28 each map to their own entry point; for example, opcode 4 calls E0
        // and opcode 28 calls s0.
        switch (this.$opcode) {
            case 0:
                // Every branch passes the same three arguments in the same order: the manager, the
                // raw message and the reply.
                StyleManager.Companion.o0(this.$managerInstance, obj, reply);
                break;
            case 1:
                StyleManager.Companion.i(this.$managerInstance, obj, reply);
                break;
            case 2:
                StyleManager.Companion.i0(this.$managerInstance, obj, reply);
                break;
            case 3:
                StyleManager.Companion.p(this.$managerInstance, obj, reply);
                break;
            case 4:
                StyleManager.Companion.E0(this.$managerInstance, obj, reply);
                break;
            case 5:
                StyleManager.Companion.V(this.$managerInstance, obj, reply);
                break;
            case 6:
                StyleManager.Companion.S(this.$managerInstance, obj, reply);
                break;
            case 7:
                StyleManager.Companion.X(this.$managerInstance, obj, reply);
                break;
            case 8:
                StyleManager.Companion.R0(this.$managerInstance, obj, reply);
                break;
            case 9:
                StyleManager.Companion.L(this.$managerInstance, obj, reply);
                break;
            // The entry point names follow no numeric or alphabetical pattern, so only this switch
            // defines which opcode reaches which method.
            case 10:
                StyleManager.Companion.g(this.$managerInstance, obj, reply);
                break;
            case 11:
                StyleManager.Companion.Y(this.$managerInstance, obj, reply);
                break;
            case 12:
                StyleManager.Companion.D(this.$managerInstance, obj, reply);
                break;
            case 13:
                StyleManager.Companion.b(this.$managerInstance, obj, reply);
                break;
            case 14:
                StyleManager.Companion.N(this.$managerInstance, obj, reply);
                break;
            case 15:
                StyleManager.Companion.B0(this.$managerInstance, obj, reply);
                break;
            case 16:
                StyleManager.Companion.T(this.$managerInstance, obj, reply);
                break;
            case 17:
                StyleManager.Companion.A0(this.$managerInstance, obj, reply);
                break;
            case 18:
                StyleManager.Companion.d(this.$managerInstance, obj, reply);
                break;
            case 19:
                StyleManager.Companion.q0(this.$managerInstance, obj, reply);
                break;
            case 20:
                StyleManager.Companion.U0(this.$managerInstance, obj, reply);
                break;
            case 21:
                StyleManager.Companion.Q(this.$managerInstance, obj, reply);
                break;
            case 22:
                StyleManager.Companion.f(this.$managerInstance, obj, reply);
                break;
            case 23:
                StyleManager.Companion.K(this.$managerInstance, obj, reply);
                break;
            case 24:
                StyleManager.Companion.p0(this.$managerInstance, obj, reply);
                break;
            case 25:
                StyleManager.Companion.Y0(this.$managerInstance, obj, reply);
                break;
            case 26:
                StyleManager.Companion.P(this.$managerInstance, obj, reply);
                break;
            case 27:
                StyleManager.Companion.l(this.$managerInstance, obj, reply);
                break;
            case 28:
                StyleManager.Companion.s0(this.$managerInstance, obj, reply);
                break;
            // Any opcode outside 0 to 28, including negative values, is not detected here and runs
            // E.
            default:
                StyleManager.Companion.E(this.$managerInstance, obj, reply);
                break;
        }
    }
}
