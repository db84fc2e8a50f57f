/*
 * Gives a type its nullable form by passing makeNullable through to the subclass's
 * makeNullableAsSpecified, and renders it as text: each annotation in brackets with a trailing
 * space, then the name, then the type arguments joined inside angle brackets when there are any,
 * then a question mark when the type is marked nullable. refineAttributes calls getClass on its
 * refiner, so a null refiner fails there, and then returns this unchanged.
 */
package unnamed;

import java.util.Iterator;

public abstract class KotlinTypeBase extends AbstractType implements AnnotationHolder, TypeRefinable {
    public abstract KotlinTypeBase makeNullableAsSpecified(boolean nullable);

    @Override
    public AbstractType makeNullable(boolean nullable) {
        return makeNullableAsSpecified(nullable);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        Iterator annIt = getAnnotations().iterator();
        while (annIt.hasNext()) {
            AnnotationEntry annotation = (AnnotationEntry) annIt.next();
            builder.append("[" + AnnotationRenderer.renderer.render(annotation, null) + "] ");
        }

        builder.append(renderName());
        if (!getArguments().isEmpty()) {
            CollectionUtils.joinTo(getArguments(), builder, ", ", "<", ">", null, 112);
        }
        if (isMarkedNullable()) {
            builder.append("?");
        }
        return builder.toString();
    }

    public KotlinTypeBase refineAttributes(TypeRefiner refiner) {
        refiner.getClass();

        return this;
    }
}
