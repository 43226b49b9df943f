/*
 * Base for converters that map one source object to one model element. The source and target
 * classes come from the subclass's generic type arguments. convert caches each result in the
 * owning converter's ModelElementCache, so the same element gives the same result per converter
 * class. convertWithOtherConverter lets one converter hand an element to another converter of the
 * same run.
 */
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.List;

public abstract class AbstractModelElementConverter<S extends Object, T extends ModelElementI> {

	private final AbstractConverter modelConverter;

	public AbstractModelElementConverter(AbstractConverter modelConverter) {
		this.modelConverter = modelConverter;
	}

	public AbstractConverter getModelConverter() {
		return this.modelConverter;
	}

	public Class<?> getSourceClass() {
		return getTypeArgument(0);
	}

	public Class<?> getTargetClass() {
		return getTypeArgument(1);
	}

	private Class<?> getTypeArgument(int index) {
		// Reads the type arguments of the direct superclass, so the cast needs a subclass that
		// extends a parameterized type directly; a type variable falls back to its first bound.
		// Example: ModelToModelConverter extends AbstractM2MModelElementConverter<Model, Model>,
		// so getSourceClass gives Model.class.
		Type typeArgument = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[index];
		return (Class<?>) (typeArgument instanceof TypeVariable ? ((TypeVariable<?>) typeArgument).getBounds()[0] : typeArgument);
	}

	public boolean isResponsibleFor(Object element) {
		return getSourceClass().isInstance(element);
	}

	@SuppressWarnings("unchecked")
	public T convert(Object element) {
		// List equality compares entries with equals, so repeated calls with the same element from
		// the same converter class hit the same entry.
		List<Object> key = Arrays.asList(element, getClass());
		T result = (T) this.modelConverter.getModelElementCache().get(key);
		if (result == null) {
			result = onCreateModelElement((S) element, null);
			// The result is cached before onConvert, so converting the same element again during
			// onConvert finds it instead of recursing.
			this.modelConverter.getModelElementCache().put(key, result);
			onConvert((S) element, result);
		}
		return result;
	}

	protected <E> E convertWithOtherConverter(Class<E> targetClass, Object element) {
		for (AbstractModelElementConverter<?, ?> elementConverter : this.modelConverter.getAllModelElementConverters()) {
			// The first converter in list order whose target fits and that accepts the element
			// wins; its cached result is reused, and null comes back when none matches.
			if (targetClass.isAssignableFrom(elementConverter.getTargetClass()) && elementConverter.isResponsibleFor(element)) {
				return targetClass.cast(elementConverter.convert(element));
			}
		}
		return null;
	}

	protected abstract T onCreateModelElement(S modelElement, ModelElementI previouslyResultingElement);

	protected void onConvert(S modelElement, T resultingModelElement) {
	}

}
