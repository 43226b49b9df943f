// Stand-in for the generator host's interface.
package org.jenerateit.modelconverter;

import java.util.Collection;
import java.util.Properties;
import java.util.Set;

public interface ModelConverterI {

	Set<Object> convert(Collection<?> elements, Properties options);
}
