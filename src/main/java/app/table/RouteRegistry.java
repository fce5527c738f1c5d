/*
 * Keeps named routing configurations, each a RouteConfig holding at most one handler per handler
 * type, plus a separate default configuration. register builds a config from a map keyed by
 * handler Class objects. lookup returns one handler of a named config by its Class, and apply
 * installs a named config on a TableHost. Each handler Class is resolved once through
 * TableHost.loadClass and cached in a static TableHost field, so every method works with the same
 * Class objects and map keys match by identity.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import b.e.*;

public final class RouteRegistry {
	private final RouteConfig defaultConfig;
	/**
	 * Maps configuration name to RouteConfig; within this class only register and unregister
	 * change it.
	 */
	Map configs;
	/**
	 * Live read-only view of the keys of configs, created once in the constructor, so it follows
	 * later register and unregister calls without being rebuilt.
	 */
	Set names;
	private static final long keyMask = KeyChain.create(-8473863202023811550L, -310103023835389170L, null).advance(198633881559815L);

	/**
	 * The default configuration carries only a bend handler and a path calculator, the two
	 * handlers register insists on. It is never stored in configs, so it does not appear in
	 * getNames and cannot be reached through lookup or apply.
	 */
	private RouteRegistry() {
    long key = keyMask ^ 0x6422FE1D9026L;
defaultConfig = new RouteConfig("DEFAULT");
      defaultConfig.bendHandler = new DefaultBendHandler();
      defaultConfig.pathCalculator = new DefaultPathCalculator();
configs = new HashMap();
      names = Collections.unmodifiableSet(configs.keySet());
   }

	/**
	 * Returns a fresh map holding new default bend-handler and path-calculator instances keyed by
	 * their Class objects. That is the smallest map register accepts, and callers can add further
	 * handlers before passing it on.
	 */
	public Map buildDefaultHandlers() {
		long key = keyMask ^ 0x42E5898887FFL;
		Map result = new HashMap();

		try {
			Class<?> bendHandlerKey;
			// Resolve the Class on first use and cache it in TableHost; later calls reuse the
			// cached object, so keys put here match the keys register and lookup read.
			if (TableHost.bendHandlerClass == null)
				bendHandlerKey = TableHost.bendHandlerClass = TableHost.loadClass("b.e.c0");
			else
				bendHandlerKey = TableHost.bendHandlerClass;
			result.put(bendHandlerKey, new DefaultBendHandler());

			Class<?> pathKey;
			if (TableHost.pathCalculatorClass == null)
				pathKey = TableHost.pathCalculatorClass = TableHost.loadClass("b.e.dP");
			else
				pathKey = TableHost.pathCalculatorClass;
			result.put(pathKey, new DefaultPathCalculator());
		} catch (IllegalArgumentException ex) {
			throw ex;
		}
		return result;
	}

	/**
	 * Builds a RouteConfig named name by reading one entry per handler type from handlers. Absent
	 * types become null fields, and keys other than these Class objects are ignored.
	 */
	public void register(String name, Map handlers) {
		long key = keyMask ^ 0x1D58CBAA6315L;
		RouteConfig cfg = new RouteConfig(name);

		Class<?> handlerType;
		try {
			if (TableHost.nodeFinderClass == null)
				handlerType = TableHost.nodeFinderClass = TableHost.loadClass("b.e.dB");
			else
				handlerType = TableHost.nodeFinderClass;
		} catch (IllegalArgumentException ex) {
			throw ex;
		}
		// The cast relies on the value under each Class key being an instance of that type; a
		// mismatched value throws ClassCastException here and nothing is stored.
		cfg.nodeFinder = (dB) handlers.get(handlerType);

		try {
			if (TableHost.edgeRouterClass == null)
				handlerType = TableHost.edgeRouterClass = TableHost.loadClass("b.e.kZ");
			else
				handlerType = TableHost.edgeRouterClass;
		} catch (IllegalArgumentException ex) {
			throw ex;
		}
		cfg.edgeRouter = (kZ) handlers.get(handlerType);

		try {
			if (TableHost.portSelectorClass == null)
				handlerType = TableHost.portSelectorClass = TableHost.loadClass("b.e.ls");
			else
				handlerType = TableHost.portSelectorClass;
		} catch (IllegalArgumentException ex) {
			throw ex;
		}
		cfg.portSelector = (ls) handlers.get(handlerType);

		try {
			if (TableHost.smootherClass == null)
				handlerType = TableHost.smootherClass = TableHost.loadClass("b.e.lG");
			else
				handlerType = TableHost.smootherClass;
		} catch (IllegalArgumentException ex) {
			throw ex;
		}
		cfg.smoother = (lG) handlers.get(handlerType);

		try {
			if (TableHost.cleanerClass == null)
				handlerType = TableHost.cleanerClass = TableHost.loadClass("b.e.jA");
			else
				handlerType = TableHost.cleanerClass;
		} catch (IllegalArgumentException ex) {
			throw ex;
		}
		cfg.cleaner = (jA) handlers.get(handlerType);

		try {
			if (TableHost.pathCalculatorClass == null)
				handlerType = TableHost.pathCalculatorClass = TableHost.loadClass("b.e.dP");
			else
				handlerType = TableHost.pathCalculatorClass;
		} catch (IllegalArgumentException ex) {
			throw ex;
		}
		cfg.pathCalculator = (dP) handlers.get(handlerType);

		try {
			if (TableHost.routeStyleClass == null)
				handlerType = TableHost.routeStyleClass = TableHost.loadClass("b.e.u");
			else
				handlerType = TableHost.routeStyleClass;
		} catch (IllegalArgumentException ex) {
			throw ex;
		}
		cfg.style = (u) handlers.get(handlerType);

		try {
			if (TableHost.routeOrderClass == null)
				handlerType = TableHost.routeOrderClass = TableHost.loadClass("b.e.i1");
			else
				handlerType = TableHost.routeOrderClass;
		} catch (IllegalArgumentException ex) {
			throw ex;
		}
		cfg.order = (i1) handlers.get(handlerType);

		try {
			if (TableHost.prunerClass == null)
				handlerType = TableHost.prunerClass = TableHost.loadClass("b.e.eY");
			else
				handlerType = TableHost.prunerClass;
		} catch (IllegalArgumentException ex) {
			throw ex;
		}
		cfg.pruner = (eY) handlers.get(handlerType);

		try {
			if (TableHost.reducerClass == null)
				handlerType = TableHost.reducerClass = TableHost.loadClass("b.e.gy");
			else
				handlerType = TableHost.reducerClass;
		} catch (IllegalArgumentException ex) {
			throw ex;
		}
		cfg.reducer = (gy) handlers.get(handlerType);

		try {
			if (TableHost.bendHandlerClass == null)
				handlerType = TableHost.bendHandlerClass = TableHost.loadClass("b.e.c0");
			else
				handlerType = TableHost.bendHandlerClass;
		} catch (IllegalArgumentException ex) {
			throw ex;
		}
		cfg.bendHandler = (c0) handlers.get(handlerType);

		try {
			if (TableHost.joinerClass == null)
				handlerType = TableHost.joinerClass = TableHost.loadClass("b.e.fz");
			else
				handlerType = TableHost.joinerClass;
		} catch (IllegalArgumentException ex) {
			throw ex;
		}
		cfg.joiner = (fz) handlers.get(handlerType);

		try {
			if (TableHost.shifterClass == null)
				handlerType = TableHost.shifterClass = TableHost.loadClass("b.e.jn");
			else
				handlerType = TableHost.shifterClass;
		} catch (IllegalArgumentException ex) {
			throw ex;
		}
		cfg.shifter = (jn) handlers.get(handlerType);

		try {
			if (TableHost.selectorClass == null)
				handlerType = TableHost.selectorClass = TableHost.loadClass("b.e.l");
			else
				handlerType = TableHost.selectorClass;
		} catch (IllegalArgumentException ex) {
			throw ex;
		}
		cfg.selector = (l) handlers.get(handlerType);

		try {
			if (TableHost.stylerClass == null)
				handlerType = TableHost.stylerClass = TableHost.loadClass("b.e.aN");
			else
				handlerType = TableHost.stylerClass;
		} catch (IllegalArgumentException ex) {
			throw ex;
		}
		cfg.styler = (aN) handlers.get(handlerType);

		try {
			if (TableHost.cruncherClass == null)
				handlerType = TableHost.cruncherClass = TableHost.loadClass("b.e.dQ");
			else
				handlerType = TableHost.cruncherClass;
		} catch (IllegalArgumentException ex) {
			throw ex;
		}
		cfg.cruncher = (dQ) handlers.get(handlerType);

		// Validation runs only after every field is read, so a map lacking either required handler
		// throws IllegalArgumentException and configs is left unchanged. For example, the map from
		// buildDefaultHandlers passes both checks.
		try {
			if (cfg.pathCalculator == null)
				throw new IllegalArgumentException("Need PathCalculator instance!");
		} catch (IllegalArgumentException ex) {
			throw ex;
		}
		try {
			if (cfg.bendHandler == null)
				throw new IllegalArgumentException("Need BendHandler instance!");
		} catch (IllegalArgumentException ex) {
			throw ex;
		}
		// An existing config with the same name is replaced, because HashMap.put overwrites the
		// old value.
		configs.put(name, cfg);
	}

	/**
	 * Returns the handler of the named config whose type is exactly type, compared by Class
	 * identity. It returns null when the name is unknown, when type matches none of the handler
	 * types, or when the config holds no handler of that type. A subclass or superclass of a
	 * handler type does not match.
	 */
	public Object lookup(String name, Class type) {
		long key = keyMask ^ 0x457A87B1A033L;
		RouteConfig cfg = (RouteConfig) configs.get(name);
		try {
			if (cfg == null)
				return null;


			Class<?> candidate;
			try {
				if (TableHost.nodeFinderClass == null)
					candidate = TableHost.nodeFinderClass = TableHost.loadClass("b.e.dB");
				else
					candidate = TableHost.nodeFinderClass;
			} catch (IllegalArgumentException ex) {
				throw ex;
			}
			// Each candidate Class is resolved the same way as in register, so an identity test is
			// enough.
			if (type == candidate)
				return cfg.nodeFinder;

			try {
				if (TableHost.edgeRouterClass == null)
					candidate = TableHost.edgeRouterClass = TableHost.loadClass("b.e.kZ");
				else
					candidate = TableHost.edgeRouterClass;
			} catch (IllegalArgumentException ex) {
				throw ex;
			}
			if (type == candidate)
				return cfg.edgeRouter;

			try {
				if (TableHost.portSelectorClass == null)
					candidate = TableHost.portSelectorClass = TableHost.loadClass("b.e.ls");
				else
					candidate = TableHost.portSelectorClass;
			} catch (IllegalArgumentException ex) {
				throw ex;
			}
			if (type == candidate)
				return cfg.portSelector;

			try {
				if (TableHost.smootherClass == null)
					candidate = TableHost.smootherClass = TableHost.loadClass("b.e.lG");
				else
					candidate = TableHost.smootherClass;
			} catch (IllegalArgumentException ex) {
				throw ex;
			}
			if (type == candidate)
				return cfg.smoother;

			try {
				if (TableHost.cleanerClass == null)
					candidate = TableHost.cleanerClass = TableHost.loadClass("b.e.jA");
				else
					candidate = TableHost.cleanerClass;
			} catch (IllegalArgumentException ex) {
				throw ex;
			}
			if (type == candidate)
				return cfg.cleaner;

			try {
				if (TableHost.pathCalculatorClass == null)
					candidate = TableHost.pathCalculatorClass = TableHost.loadClass("b.e.dP");
				else
					candidate = TableHost.pathCalculatorClass;
			} catch (IllegalArgumentException ex) {
				throw ex;
			}
			if (type == candidate)
				return cfg.pathCalculator;

			try {
				if (TableHost.routeStyleClass == null)
					candidate = TableHost.routeStyleClass = TableHost.loadClass("b.e.u");
				else
					candidate = TableHost.routeStyleClass;
			} catch (IllegalArgumentException ex) {
				throw ex;
			}
			if (type == candidate)
				return cfg.style;

			try {
				if (TableHost.routeOrderClass == null)
					candidate = TableHost.routeOrderClass = TableHost.loadClass("b.e.i1");
				else
					candidate = TableHost.routeOrderClass;
			} catch (IllegalArgumentException ex) {
				throw ex;
			}
			if (type == candidate)
				return cfg.order;

			try {
				if (TableHost.prunerClass == null)
					candidate = TableHost.prunerClass = TableHost.loadClass("b.e.eY");
				else
					candidate = TableHost.prunerClass;
			} catch (IllegalArgumentException ex) {
				throw ex;
			}
			if (type == candidate)
				return cfg.pruner;

			try {
				if (TableHost.reducerClass == null)
					candidate = TableHost.reducerClass = TableHost.loadClass("b.e.gy");
				else
					candidate = TableHost.reducerClass;
			} catch (IllegalArgumentException ex) {
				throw ex;
			}
			if (type == candidate)
				return cfg.reducer;

			try {
				if (TableHost.bendHandlerClass == null)
					candidate = TableHost.bendHandlerClass = TableHost.loadClass("b.e.c0");
				else
					candidate = TableHost.bendHandlerClass;
			} catch (IllegalArgumentException ex) {
				throw ex;
			}
			if (type == candidate)
				return cfg.bendHandler;

			try {
				if (TableHost.joinerClass == null)
					candidate = TableHost.joinerClass = TableHost.loadClass("b.e.fz");
				else
					candidate = TableHost.joinerClass;
			} catch (IllegalArgumentException ex) {
				throw ex;
			}
			if (type == candidate)
				return cfg.joiner;

			try {
				if (TableHost.shifterClass == null)
					candidate = TableHost.shifterClass = TableHost.loadClass("b.e.jn");
				else
					candidate = TableHost.shifterClass;
			} catch (IllegalArgumentException ex) {
				throw ex;
			}
			if (type == candidate)
				return cfg.shifter;

			try {
				if (TableHost.selectorClass == null)
					candidate = TableHost.selectorClass = TableHost.loadClass("b.e.l");
				else
					candidate = TableHost.selectorClass;
			} catch (IllegalArgumentException ex) {
				throw ex;
			}
			if (type == candidate)
				return cfg.selector;

			try {
				if (TableHost.stylerClass == null)
					candidate = TableHost.stylerClass = TableHost.loadClass("b.e.aN");
				else
					candidate = TableHost.stylerClass;
			} catch (IllegalArgumentException ex) {
				throw ex;
			}
			if (type == candidate)
				return cfg.styler;

			try {
				if (TableHost.cruncherClass == null)
					candidate = TableHost.cruncherClass = TableHost.loadClass("b.e.dQ");
				else
					candidate = TableHost.cruncherClass;
			} catch (IllegalArgumentException ex) {
				throw ex;
			}
			if (type == candidate)
				return cfg.cruncher;
			// Reached when type is none of the handler Class objects.
			return null;
		} catch (IllegalArgumentException ex) {
			throw ex;
		}
	}

	RouteConfig getDefaultConfig() {
		return defaultConfig;
	}

	/**
	 * Installs a named config on host, and an unknown name throws IllegalArgumentException. If
	 * host already holds that exact config object, nothing happens, so neither the selector nor
	 * host.update runs again.
	 */
	public void apply(TableHost host, String name) {
		RouteConfig cfg = (RouteConfig) configs.get(name);
		try {
			// an unknown configuration name is rejected
			if (cfg == null)
				throw new IllegalArgumentException();
			try {
				if (TableHost.getRoutes(host) != cfg) {
					try {
						TableHost.setRoutes(host, cfg);
						// The selector is read back through getRoutes, so it comes from what the
						// host now holds, and it runs before host.update.
						if (TableHost.getRoutes(host).selector != null) {
							TableHost.getRoutes(host).selector.apply(host);
						}
						host.update();
						// When GraphObject.flag is set, control falls through to the throw below
						// even though the config has already been installed.
						if (!GraphObject.flag) {
							return;
						}
					} catch (IllegalArgumentException ex) {
						throw ex;
					}
					throw new IllegalArgumentException();
				}
			} catch (IllegalArgumentException ex) {
				throw ex;
			}
		} catch (IllegalArgumentException ex) {
			throw ex;
		}
	}

	/**
	 * Returns the live key view, which changes as configs are registered or removed; modifying it
	 * throws UnsupportedOperationException.
	 */
	public Set getNames() {
		return names;
	}

	/**
	 * Removing an unknown name does nothing, and this method does not touch hosts that already
	 * hold the removed config.
	 */
	public void unregister(String name) {
		configs.remove(name);
	}

	/**
	 * Package-level entry point that delegates all setup to the private constructor.
	 */
	RouteRegistry(RegistryAccess access) {
		this();
	}
}
