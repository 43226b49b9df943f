// Stand-in for the generator host that loads a provider.
package org.jenerateit.modelconverter;

import com.gs.gapp.metamodel.basic.Model;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class ModelConverterHost {

	public static void main(String[] args) throws Exception {
		ModelConverterProviderI provider = (ModelConverterProviderI) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		Set<Object> elements = Collections.singleton(new Model("input"));
		for (int step = 1; step <= 2; step++) {
			Set<Object> result = provider.getModelConverter().convert(elements, System.getProperties());
			elements = new LinkedHashSet<>();
			for (Object element : result) {
				System.out.println("step " + step + ": " + element);
				if (element instanceof Model) {
					elements.add(element);
				}
			}
		}
	}
}
