// Stand-in for Bukkit's Configuration: the values of one YAML file.
package org.bukkit.configuration;

import java.io.InputStream;
import java.util.Map;
import lombok.Getter;
import org.yaml.snakeyaml.Yaml;

public class Configuration {
	@Getter final Map<String, Object> values;
	public Configuration(InputStream in) { values = new Yaml().load(in); }
	public String getString(String key) { return (String) values.get(key); }
	public int getInt(String key) { return (Integer) values.get(key); }
}
