/*
 * Declares FeatureConfig, an empty class with no constructor parameters.
 */
package config

class FeatureConfig
