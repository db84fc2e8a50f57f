/*
 * The item type that MediaSource.addAll takes (and that CollectorLambda's default kind hands to
 * cc4.a), written from those callers: neither calls a member on it, so it is a bare marker type.
 */
package unnamed;

public interface z77 {
}
