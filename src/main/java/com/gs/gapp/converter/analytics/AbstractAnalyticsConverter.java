/*
 * Base model converter that registers three analytics element converters, but only when
 * development mode is on or its options enable analytics generation. onInitOptions wraps the
 * generic options in AbstractAnalyticsConverterOptions, and getConverterOptions returns that
 * field, which stays null until the hook has run.
 */
package com.gs.gapp.converter.analytics;

import com.gs.gapp.metamodel.analytics.AbstractAnalyticsConverterOptions;
import com.gs.gapp.metamodel.basic.ModelElementCache;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAnalyticsConverter extends AbstractConverter {

	
	private AbstractAnalyticsConverterOptions converterOptions;

	public AbstractAnalyticsConverter(ModelElementCache modelElementCache) {
		super(modelElementCache);
		
	}

	@Override
	protected List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> onGetAllModelElementConverters() {
		List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> result = new ArrayList<>();
		
		// Development mode short-circuits the check, so the options are not read then. Otherwise
		// analytics must be enabled, or the list stays empty and no analytics converters are
		// registered.
		if(isDevelopmentMode() || getConverterOptions().generateAnalytics()) {
			result.add(new ModelToModelConverter(this));
			result.add(new ModelToModelConverterConfigurationConverter(this));
			result.add(new ModelConverterConfigurationToElementConverterConfigurationTreeNodeConverter(this));
		}
					
		return result;
	}

	@Override
	protected void onInitOptions() {
		// Rebuilt from getOptions() on each call, replacing any earlier wrapper.
		this.converterOptions = new AbstractAnalyticsConverterOptions(getOptions());
	}

	@Override
	public AbstractAnalyticsConverterOptions getConverterOptions() {
		return this.converterOptions;
	}

}
