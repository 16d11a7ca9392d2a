/*
 * Declares a factory that builds a ProviderFactory from a class and a TypeRegistry.
 */
package provider;

import registry.TypeRegistry;

public interface ProviderFactory {

	ProviderFactory create(Class cls, TypeRegistry registry);
}
