/*
 * Checks that an argument list has at least minCount entries, so minCount 2 accepts two or more.
 * The message adds the plural "s" only when minCount exceeds 1.
 */
package unnamed;

public final class MinArgsValidator extends ArgsValidator {
    public MinArgsValidator(final int minCount) {
        super(
            Objects2.buildMessage(minCount, "must have at least ", " value parameter")
            .append(minCount > 1 ? "s" : "")
            .toString(),
            (byte) 1
        );
        this.minCount = (byte) minCount;
    }

    public final byte minCount;

    @Override
    public final boolean validate(final Arguments args) {
        return args.getArguments().size() >= this.minCount;
    }
}
