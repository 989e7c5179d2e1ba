// Stand-in name: the key-hash setter DetailContent applies after setting the hash; ParamKey is one.
package unnamed

interface CompositeKeySetter
