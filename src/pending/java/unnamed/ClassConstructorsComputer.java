/*
 * Produces constructor descriptors for a reflected Java class, or an empty set when kind is 1. For
 * kind 0, declared constructors are read by reflection and filtered. Each becomes a descriptor
 * with resolved value parameters and type parameters, the owner's first and then its own. A record
 * gains a constructor built from its components unless a declared one has the same JVM signature.
 * With no constructors at all, only an annotation class gets a synthesized one whose parameters
 * are its members. The descriptors then pass through the signature enhancer.
 */
package unnamed;

import android.webkit.CacheManager;
import kotlin.collections.EmptyList;
import kotlin.sequences.FilteringSequence;
import kotlin.jvm.functions.Function0;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Both constructors fill the same two fields in different argument order. kind alone decides what
 * invoke computes.
 */
public final class ClassConstructorsComputer extends AbstractLambda implements Function0 {
    public final byte kind;
    public final ClassInfoHolder classInfo;
    public final ResolverHolder resolver;

    /**
     * Selects the constructor-list computation (kind 0).
     */
    public ClassConstructorsComputer(ClassInfoHolder classInfoVar, ResolverHolder resolverVar) {
        kind = 0;
        classInfo = classInfoVar;
        resolver = resolverVar;
        super(0);
    }

    @Override
    public final Object invoke() {
        byte b = kind;
        ResolverHolder resolverVar = resolver;
        switch (b) {
            case 0: {
                AnnotationSet annotationResolver = DescriptorSupport.noAnnotations;
                ClassInfoHolder info = classInfo;
                JavaClassModel classDescriptor = info.javaClassModel;
                ResolverHolder resolverB = info.context;
                OwnerClass typeScope = info.owner;
                Constructor[] declaredConstructors = classDescriptor.klass.getDeclaredConstructors();
                declaredConstructors.getClass();
                ElementSequence constructorSequence = ArrayUtils.asSequence(declaredConstructors);
                SyntheticFilter isSynthetic = SyntheticFilter.instance;
                // Declared constructors are passed through the filter, then mapped to constructor
                // models and collected into a list.
                Collection constructors = SequenceOps.toList(SequenceOps.map(new FilteringSequence(constructorSequence, false, isSynthetic), ConstructorMapper.instance));
                ArrayList constructorList = new ArrayList(constructors.size());
                for (JavaConstructorModel jgConstructor : (Collection<JavaConstructorModel>) constructors) {
                    // Each constructor gets its own descriptor with lazily resolved annotations
                    // and a source element.
                    JavaConstructorDescriptor descriptor = JavaConstructorDescriptor.create(typeScope, MergedUtils.lazyAnnotations(resolverB, jgConstructor), false, DescriptorSupport.sourceOf(jgConstructor));
                    int size = typeScope.declaredTypeParameters().size();
                    LazyDelegate delegate = (LazyDelegate) resolverB.lazyHolder;
                    ResolverComponents components = (ResolverComponents) resolverB.components;
                    // The child resolver sees this constructor's type parameters and the owner's
                    // count. This matches the owner-first order of the combined type parameter
                    // list built below.
                    TypeParameterScope typeParameterScope = new TypeParameterScope(resolverB, descriptor, jgConstructor, size);
                    ResolverHolder resolverA = new ResolverHolder(components, typeParameterScope, delegate);
                    Constructor member = jgConstructor.member;
                    Type[] genericParameterTypes = member.getGenericParameterTypes();
                    genericParameterTypes.getClass();
                    List parameterList;
                    // A constructor with no generic parameter types gets an empty parameter list
                    // and skips the adjustments below.
                    if (genericParameterTypes.length == 0) {
                        parameterList = EmptyList.INSTANCE;
                    } else {
                        Class aClass = member.getDeclaringClass();
                        // Inner class constructors take the outer instance as a leading parameter
                        if (aClass.getDeclaringClass() != null && !Modifier.isStatic(aClass.getModifiers())) {
                            genericParameterTypes = (Type[]) ArrayUtils.copyOfRange(genericParameterTypes, 1, genericParameterTypes.length);
                        }
                        // After the possible trim, annotations are aligned to the types from the
                        // end. For example, 3 annotation arrays and 2 types keep arrays 1 and 2.
                        Annotation[][] kotlinParameterAnnotations = member.getParameterAnnotations();
                        // Fewer annotation arrays than types is reported, and the whole
                        // computation returns null, not just this constructor.
                        if (kotlinParameterAnnotations.length < genericParameterTypes.length) {
                            ReflectionHelper.reportIllegalSignature(member, "Illegal generic signature: ");
                            return null;
                        }
                        if (kotlinParameterAnnotations.length > genericParameterTypes.length) {
                            kotlinParameterAnnotations = (Annotation[][]) ArrayUtils.copyOfRange(kotlinParameterAnnotations, kotlinParameterAnnotations.length - genericParameterTypes.length, kotlinParameterAnnotations.length);
                        }
                        parameterList = jgConstructor.valueParameters(genericParameterTypes, kotlinParameterAnnotations, member.isVarArgs());
                    }
                    // Value parameters are resolved through the child resolver, so they can refer
                    // to the constructor's own type parameters.
                    ResolvedParameters valueParams = ScopeSupport.resolveValueParameters(resolverA, descriptor, parameterList);
                    List ownerTypeParameters = typeScope.declaredTypeParameters();
                    ownerTypeParameters.getClass();
                    ArrayList typeParameters = jgConstructor.getTypeParameters();
                    ArrayList targetList = new ArrayList(SizeUtils.collectionSizeOrDefault(typeParameters, 10));
                    for (Object obj : (ArrayList) typeParameters) {
                        JavaTypeParameterModel typeVar = (JavaTypeParameterModel) obj;
                        ResolvedTypeParameter resolved = ((TypeParameterResolver) resolverA.typeParameterResolver).resolve(typeVar);
                        resolved.getClass();
                        targetList.add(resolved);
                    }
                    // The combined list puts owner type parameters first, then the constructor's
                    // resolved ones.
                    ArrayList allTypeParameters = CollectionUtils.plus(ownerTypeParameters, targetList);
                    descriptor.initialize(valueParams.descriptors, VisibilityUtils.toDescriptorVisibility(jgConstructor.visibility()), allTypeParameters);
                    // Declared parameter names are marked unstable, and the synthesized flag is
                    // taken from parameter resolution.
                    descriptor.setStableParameterNames(false);
                    descriptor.setSynthesizedParameterNames(valueParams.synthesizedNames);
                    descriptor.setReturnType(typeScope.defaultType());
                    constructorList.add(descriptor);
                }
                boolean isRecord = classDescriptor.isRecord();
                Class javaClass = classDescriptor.klass;
                // Records get a constructor from their components unless one with the same signature is declared
                label:
                if (isRecord) {
                    Object componentsRef = resolverB.components;
                    JavaConstructorDescriptor descriptorB = JavaConstructorDescriptor.create(typeScope, annotationResolver, true, DescriptorSupport.sourceOf(classDescriptor));
                    ArrayList recordComponents = classDescriptor.recordComponents();
                    ArrayList parameters = new ArrayList(recordComponents.size());
                    // Each component becomes a parameter at position i, in component order, with
                    // the component's name and its type transformed under the same attributes.
                    TypeAttributes attributes = Toolbox.typeAttributes(2, false, null, 6);
                    int i = 0;
                    for (RecordComponentModel p : (ArrayList<RecordComponentModel>) recordComponents) {
                        ResolvedType componentType = ((JavaTypeResolver) resolverB.typeResolver).transform(p.type(), attributes);
                        parameters.add(new ConstructorParameter(descriptorB, null, i, annotationResolver, p.name(), componentType, false, false, false, null, DescriptorSupport.sourceOf(p)));
                        i++;
                    }
                    descriptorB.setSynthesizedParameterNames(false);
                    VisibilityValue visibility = typeScope.visibility();
                    visibility.getClass();
                    // A protected-static owner visibility is replaced by protected-and-package for
                    // the synthesized constructor. The annotation accessor below does the same.
                    if (visibility.equals(JavaVisibilities.protectedStatic)) {
                        visibility = JavaVisibilities.protectedAndPackage;
                        visibility.getClass();
                    }
                    descriptorB.initializeParameters(parameters, visibility);
                    descriptorB.setStableParameterNames(false);
                    descriptorB.setReturnType(typeScope.defaultType());
                    // The signature is compared with each declared constructor's signature under
                    // the same mode 2. On the first match, break label leaves the block before the
                    // add, so no duplicate is added.
                    String signature = JvmDescriptors.compute(descriptorB, 2);
                    if (!constructorList.isEmpty()) {
                        for (Object obj3 : constructorList) {
                            if (JvmDescriptors.compute((FunctionLike) obj3, 2).equals(signature)) {
                                break label;
                            }
                        }
                    }
                    constructorList.add(descriptorB);
                    Object resolverComponents = resolverVar.components;
                }
                Object resolverComponents = resolverVar.components;
                typeScope.getClass();
                SignatureEnhancer enhancer = ((ResolverComponents) resolverVar.components).signatureEnhancer;
                List descriptors;
                // With no constructors, the accessor stays null unless the class is an annotation;
                // descriptors then wraps the accessor.
                if (constructorList.isEmpty()) {
                    boolean isAnnotation2 = javaClass.isAnnotation();
                    javaClass.isInterface();
                    JavaConstructorDescriptor accessor;
                    if (!isAnnotation2) {
                        accessor = null;
                    } else {
                        Object componentsRef = resolverB.components;
                        JavaTypeResolver typeResolver = (JavaTypeResolver) resolverB.typeResolver;
                        accessor = JavaConstructorDescriptor.create(typeScope, annotationResolver, true, DescriptorSupport.sourceOf(classDescriptor));
                        List annotationParameters;
                        if (isAnnotation2) {
                            // Annotation members become parameters, the default member first
                            List<JavaMethodModel> annotationMethods = classDescriptor.methods();
                            ArrayList result = new ArrayList(annotationMethods.size());
                            annotationParameters = result;
                            TypeAttributes annotationAttributes = Toolbox.typeAttributes(2, true, null, 6);
                            // Members named like the default value member are separated from the
                            // rest, because the first of them must take index 0.
                            ArrayList valueMethods = new ArrayList();
                            ArrayList otherMethods = new ArrayList();
                            for (JavaMethodModel m : annotationMethods) {
                                if (Equality.areEqual(m.name(), AnnotationNames.valueName)) {
                                    valueMethods.add(m);
                                } else {
                                    otherMethods.add(m);
                                }
                            }
                            valueMethods.size();
                            JavaMethodModel valueMethod = (JavaMethodModel) CollectionUtils.firstOrNull(valueMethods);
                            if (valueMethod != null) {
                                JavaTypeModel typeC = valueMethod.returnType();
                                // An array-typed default member records both the array type and
                                // its element type; any other type is recorded with null as the
                                // second type.
                                TypePair typePair = typeC instanceof JavaArrayTypeModel ? new TypePair(typeResolver.transformArray((JavaArrayTypeModel) typeC, annotationAttributes, true), typeResolver.transform(((JavaArrayTypeModel) typeC).componentType, annotationAttributes)) : new TypePair(typeResolver.transform(typeC, annotationAttributes), null);
                                classInfo.addAnnotationParameter(result, accessor, 0, valueMethod, (ResolvedType) typePair.first, (ResolvedType) typePair.second);
                            }
                            // The other members follow in order. For example, members value, name
                            // and count get indices 0, 1 and 2, while name and count alone get 0
                            // and 1.
                            int index = valueMethod != null ? 1 : 0;
                            for (Object obj4 : otherMethods) {
                                classInfo.addAnnotationParameter(result, accessor, index, (JavaMethodModel) obj4, typeResolver.transform(((JavaMethodModel) obj4).returnType(), annotationAttributes), null);
                                index++;
                            }
                        } else {
                            annotationParameters = Collections.EMPTY_LIST;
                        }
                        accessor.setSynthesizedParameterNames(false);
                        VisibilityValue accessorVisibility = typeScope.visibility();
                        accessorVisibility.getClass();
                        if (accessorVisibility.equals(JavaVisibilities.protectedStatic)) {
                            accessorVisibility = JavaVisibilities.protectedAndPackage;
                            accessorVisibility.getClass();
                        }
                        accessor.initializeParameters(annotationParameters, accessorVisibility);
                        // Unlike declared constructors, the accessor's parameter names are marked
                        // stable.
                        accessor.setStableParameterNames(true);
                        accessor.setReturnType(typeScope.defaultType());
                    }
                    descriptors = ListFactory.ofNullable(accessor);
                } else {
                    descriptors = constructorList;
                }
                // The enhancer processes all descriptors with this resolver, and the result is
                // copied into a list.
                return CollectionUtils.toList(enhancer.enhance(resolverVar, descriptors));
            }
            // Kind 1 reads the storage manager and owner, null-checks the resolver and owner, and
            // returns a new empty set.
            default: {
                CacheManager storageManager = ((ResolverComponents) resolverVar.components).storageManager;
                OwnerClass typeScope2 = classInfo.owner;
                ScaleStrategy strategy = (ScaleStrategy) storageManager;
                resolverVar.getClass();
                typeScope2.getClass();
                return CollectionUtils.toSet(new ArrayList());
            }
        }
    }

    /**
     * Selects the empty-set computation (kind 1).
     */
    public ClassConstructorsComputer(ResolverHolder resolverB, ClassInfoHolder info) {
        kind = 1;
        resolver = resolverB;
        classInfo = info;
        super(0);
    }
}
