/*
 * The emitter type ContentBuilder.build takes first (SuspendTaskLambda2, still pending, casts a
 * scope to it). No file calls a member on it, so it is a bare marker type for now.
 */
package unnamed;

public interface ul5 {
}
