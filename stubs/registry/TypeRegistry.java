// Stand-in for the type registry that provider.ProviderFactory names; nothing calls it.
package registry;

public interface TypeRegistry {
}
