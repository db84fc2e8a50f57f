/*
 * Written from its caller ChannelListLambda (the guide's group chips: a chip per entry, its label b, selected when
 * its a equals the chosen category): a group of the guide's channels, id a and name b.
 */
package unnamed;

public final class ChannelCategory {
    public final String a;
    public final String b;

    public ChannelCategory(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
