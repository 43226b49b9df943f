/*
 * Runs one model conversion. convert stores the options, lets the subclass read them, then offers
 * every input element to each element converter in the subclass's list order; those converters put
 * their results into the shared ModelElementCache. Afterwards every resulting Model receives all
 * other cached results as elements, and the cache's values are returned as an insertion-ordered
 * set.
 */
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.Model;
import com.gs.gapp.metamodel.basic.ModelElementCache;
import com.gs.gapp.metamodel.basic.ModelElementI;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.jenerateit.modelconverter.ModelConverterI;

public abstract class AbstractConverter implements ModelConverterI {

	private final ModelElementCache modelElementCache;

	private Properties options;

	public AbstractConverter(ModelElementCache modelElementCache) {
		this.modelElementCache = modelElementCache;
	}

	@Override
	public Set<Object> convert(Collection<?> elements, Properties options) {
		// Must be set before onInitOptions runs; isDevelopmentMode reads it, so it needs convert
		// to have run first.
		this.options = options;
		onInitOptions();
		// Converters form the outer loop, so the first converter sees all elements before the
		// second sees any; each converter only handles elements of its source class.
		for (AbstractModelElementConverter<?, ?> elementConverter : getAllModelElementConverters()) {
			for (Object element : elements) {
				if (elementConverter.isResponsibleFor(element)) {
					elementConverter.convert(element);
				}
			}
		}
		// The cache is not cleared here, so a second convert on the same instance also returns the
		// results of earlier calls.
		Collection<ModelElementI> resultingElements = this.modelElementCache.values();
		for (ModelElementI resultingElement : resultingElements) {
			// For a cache holding a new Model and a step configuration, the Model gets the
			// configuration as an element; two Models would each receive the other.
			if (resultingElement instanceof Model) {
				for (ModelElementI otherElement : resultingElements) {
					if (otherElement != resultingElement) {
						((Model) resultingElement).addElement(otherElement);
					}
				}
			}
		}
		return new LinkedHashSet<>(resultingElements);
	}

	public List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> getAllModelElementConverters() {
		return onGetAllModelElementConverters();
	}

	protected abstract List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> onGetAllModelElementConverters();

	protected abstract void onInitOptions();

	public abstract Properties getConverterOptions();

	public Properties getOptions() {
		return this.options;
	}

	public boolean isDevelopmentMode() {
		// A missing key gives false.
		return Boolean.parseBoolean(this.options.getProperty("development-mode"));
	}

	public ModelElementCache getModelElementCache() {
		return this.modelElementCache;
	}

}
