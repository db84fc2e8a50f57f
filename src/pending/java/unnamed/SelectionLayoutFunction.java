/*
 * One function object whose behaviour depends on kind. Kind 0 returns an r9 over the state, and
 * kind 1 calls manager.s() and returns Unit. Any other kind builds bounds from the start and end
 * handle positions of the current selection in manager.d, then maps them into the given
 * coordinates. Handle positions and offsets are packed longs, with x in the high 32 bits and y in
 * the low 32 bits, as float bits.
 */
package unnamed;

import kotlin.Unit;

public final class SelectionLayoutFunction implements SuspendFunction1 {
    public final lh6 state;
    public final byte kind;

    public SelectionLayoutFunction(lh6 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        lh6 manager = this.state;
        switch (kind) {
            case 0: {
                s91 effectScope = (s91) value;
                return new r9(manager, (byte) 6);
            }
            case 1: {
                FloatPayload floatPayload = (FloatPayload) value;
                manager.s();
                return Unit.INSTANCE;
            }
            default: {
                s63 coordinates = (s63) value;
                td3 textState = manager.d;
                l75 empty = l75.e;
                l75 bounds;
                // Bounds stay l75.e when manager.d is null or its p field is true.
                if (textState != null) {
                    if (textState.p) {
                        textState = null;
                    }
                    if (textState != null) {
                        ab4 offsetMapping = manager.b;
                        long selection = manager.l().b;
                        int rangeConstant = si6.c;
                        // The selection packs start in the high 32 bits and end in the low 32
                        // bits. Both are passed through offsetMapping.r, so start 2 and end 5
                        // become r(2) and r(5).
                        int startOffset = offsetMapping.r((int) (selection >> 32));
                        int endOffset = manager.b.r((int) (manager.l().b & 0xffffffffL));
                        td3 startState = manager.d;
                        long endPosition = 0L;
                        s63 startLayout;
                        long startPosition;
                        // When manager.d or its c() result is null, the position stays 0, so that
                        // handle adds x 0 and y 0 to the min and max below.
                        if (startState != null && (startLayout = startState.c()) != null) {
                            startPosition = startLayout.Q(manager.j(true));
                        } else {
                            startPosition = 0L;
                        }
                        td3 endState = manager.d;
                        if (endState != null) {
                            s63 endLayout = endState.c();
                            if (endLayout != null) {
                                endPosition = endLayout.Q(manager.j(false));
                            }
                        }
                        td3 startLineState = manager.d;
                        float endTop = 0.0F;
                        s63 startLineLayout;
                        float startTop;
                        // The line top for startOffset is packed as x 0, y lineTop and passed
                        // through Q. Only the low 32 bits are kept, as the mapped y.
                        if (startLineState != null && (startLineLayout = startLineState.c()) != null) {
                            ki6 layoutResult = textState.d();
                            float lineTop = layoutResult != null ? layoutResult.a.c(startOffset).b : 0.0F;
                            int zeroBits = Float.floatToRawIntBits(0.0F);
                            startTop = Float.intBitsToFloat((int) (startLineLayout.Q(Float.floatToRawIntBits(lineTop)
                                    & 0xffffffffL | (long) zeroBits << 32) & 0xffffffffL));
                        } else {
                            startTop = 0.0F;
                        }
                        td3 endLineState = manager.d;
                        if (endLineState != null) {
                            s63 endLineLayout = endLineState.c();
                            if (endLineLayout != null) {
                                ki6 layoutResult = textState.d();
                                float lineTop = layoutResult != null ? layoutResult.a.c(endOffset).b : 0.0F;
                                // Same packing as for the start, with the operands written in the
                                // other order. A missing layout leaves endTop at 0.
                                endTop = Float.intBitsToFloat((int) (endLineLayout.Q((long) Float.floatToRawIntBits(0.0F) << 32
                                        | Float.floatToRawIntBits(lineTop) & 0xffffffffL) & 0xffffffffL));
                            }
                        }
                        int startXBits = (int) (startPosition >> 32);
                        float startX = Float.intBitsToFloat(startXBits);
                        int endXBits = (int) (endPosition >> 32);
                        // For example, a start handle at (30, 50) and an end handle at (10, 80)
                        // give left 10, right 30 and maxY 80. top is the smaller of the two mapped
                        // line tops.
                        float left = Math.min(startX, Float.intBitsToFloat(endXBits));
                        float right = Math.max(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(endXBits));
                        float top = Math.min(startTop, endTop);
                        float maxY = Math.max(Float.intBitsToFloat((int) (startPosition & 0xffffffffL)),
                                Float.intBitsToFloat((int) (endPosition & 0xffffffffL)));
                        // bottom adds 25 times textState.a.g.a() below maxY. With a() returning 2
                        // and maxY 80, bottom is 130.
                        float bottom = textState.a.g.a() * 25.0F + maxY;
                        bounds = new l75(left, top, right, bottom);
                    } else {
                        bounds = empty;
                    }
                } else {
                    bounds = empty;
                }
                td3 currentState = manager.d;
                // Returns null when manager.d or its coordinates are missing, even if bounds were
                // computed.
                if (currentState != null) {
                    s63 fieldCoordinates = currentState.c();
                    if (fieldCoordinates != null) {
                        // If either coordinates object returns false from o(), l75.e is returned.
                        // Otherwise the top-left of bounds is passed through coordinates.J
                        // together with tu5.o(fieldCoordinates), then combined with bounds.c() by
                        // r63.c.
                        if (fieldCoordinates.o() && coordinates.o()) {
                            long topLeft = bounds.d();
                            empty = r63.c(coordinates.J(tu5.o(fieldCoordinates), topLeft), bounds.c());
                        }
                        return empty;
                    }
                }
                return null;
            }
        }
    }
}
