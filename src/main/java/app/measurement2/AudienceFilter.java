/*
 * Evaluates single audience-filter conditions against a value, returning true, false, or null when
 * the config is incomplete, unparseable or uses an unknown operator. Numeric checks compare a
 * BigDecimal with a threshold or an inclusive range from a ProtoConfig. String checks apply regex,
 * prefix, suffix, substring, equality or list-membership tests from a MatchConfig, optionally
 * ignoring case. evaluateLong and evaluateNumericString convert their input and delegate to
 * evaluateNumber with zero tolerance, and negate flips any non-null result while keeping null as
 * null.
 */
package app.measurement2;

import app.ads.MainThreadGuard;
import app.ads.StringUtils;

import app.measurement.MatchConfig;
import app.measurement.ProtoConfig;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class AudienceFilter {
	public final int operator;
	public final String key;
	public Boolean negatedResult;
	public Boolean cachedResult;
	public Long lowerBound;
	public Long upperBound;

	public AudienceFilter(String key, int operator) {
		this.key = key;
		this.operator = operator;
	}

	public static Boolean evaluateNumber(BigDecimal value, ProtoConfig config, double tolerance) {
		boolean sign;
		MainThreadGuard.ParcelUtils.checkNotNull(config);
		// Operator 1 or an unset bit 1 gives null. Operator 5 (range) needs both bound bits 8 and
		// 16, and every other operator needs bit 4 for its single threshold.
		if ((config.bitField0 & 1) != 0 && config.getSampleRate() != 1) {
			if (config.getSampleRate() == 5) {
				if ((config.bitField0 & 8) == 0 || (config.bitField0 & 16) == 0) {
					return null;
				}
			} else if ((config.bitField0 & 4) == 0) {
				return null;
			}
			int op = config.getSampleRate();
			BigDecimal rangeMin = null;
			BigDecimal rangeMax = null;
			BigDecimal threshold = null;
			if (config.getSampleRate() == 5) {
				if (StringUtils.isNullOrEmpty(config.label) || StringUtils.isNullOrEmpty(config.tag)) {
					return null;
				}
				try {
					rangeMin = new BigDecimal(config.label);
					rangeMax = new BigDecimal(config.tag);
				} catch (NumberFormatException e) {
					return null;
				}
			} else if (StringUtils.isNullOrEmpty(config.name)) {
				return null;
			} else {
				try {
					threshold = new BigDecimal(config.name);
				} catch (NumberFormatException e) {
					return null;
				}
			}
			if (op == 5) {
				if (rangeMin == null) {
					return null;
				}
			} else if (threshold == null) {
				return null;
			}
			// Cases are shifted by one: operator 2 is less-than, 3 greater-than, 4 equality and 5
			// the range test, and any other operator ends in null.
			switch (op - 1) {
				case 1: {
					// less than
					if (threshold == null) {
						return null;
					}
					return value.compareTo(threshold) >= 0 ? false : true;
				}
				case 2: {
					// greater than
					if (threshold == null) {
						return null;
					}
					return value.compareTo(threshold) <= 0 ? false : true;
				}
				case 3: {
					// equal, or strictly within twice the tolerance when one is given
					if (threshold == null) {
						return null;
					}
					sign = true;
					if (tolerance != 0.0) {
						// Tolerance widens equality to an open band: threshold 10 with tolerance
						// 0.5 accepts values strictly between 9 and 11, so 9 itself gives false.
						if (value.compareTo(threshold.subtract(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) > 0 && value.compareTo(threshold.add(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) < 0) {
							return sign;
						}
					} else if (value.compareTo(threshold) == 0) {
						return sign;
					}
					sign = false;
					return sign ? true : false;
				}
				case 4: {
					// between both bounds, inclusive
					if (rangeMin == null) {
						return null;
					}
					// With bounds 1 and 5, value 5 gives true and 5.01 gives false.
					sign = value.compareTo(rangeMin) < 0 || value.compareTo(rangeMax) > 0 ? false : true;
					return sign ? true : false;
				}
				default: {
					break;
				}
			}
		}
		return null;
	}

	public abstract int getOperator();

	public abstract boolean isCaseSensitive();

	public abstract boolean isNegated();
	public static Boolean evaluateLong(long value, ProtoConfig config) {
		try {
			return AudienceFilter.evaluateNumber(new BigDecimal(value), config, 0.0);
		}
		catch(NumberFormatException unused_ex) {
			return null;
		}
	}

	public static Boolean evaluateNumericString(String value, ProtoConfig config) {
		if(StringUtils.isNullOrEmpty(value)) {
			return null;
		}
		try {
			return AudienceFilter.evaluateNumber(new BigDecimal(value), config, 0.0);
		}
		catch(NumberFormatException unused_ex) {
			return null;
		}
	}

	public static Boolean negate(Boolean value, boolean condition) {
		return value == null ? null : Boolean.valueOf(value.booleanValue() ^ condition);
	}

	public static Boolean evaluateString(String value, MatchConfig config, Logger2 logger) {
		String matchValue;
		List<String> values;
		boolean caseSensitive;
		MainThreadGuard.ParcelUtils.checkNotNull(config);
		if(value == null) {
			return null;
		}
		// Operator 1 or an unset bit 1 gives null. Operator 7 (list) requires a non-zero value
		// type, and every other operator requires bit 2.
		if((config.flags & 1) != 0 && config.getOperator() != 1) {
			if(config.getOperator() == 7) {
				if(config.getValueType() == 0) {
					return null;
				}
			}
			else if((config.flags & 2) == 0) {
				return null;
			}
			int op = config.getOperator();
			// Regex (2) and list (7) keep the configured value as is. For other operators, a
			// case-insensitive config has its value upper-cased in the English locale so it
			// compares against the upper-cased input.
			if(config.caseSensitive || op == 2 || op == 7) {
				caseSensitive = config.caseSensitive;
				matchValue = config.value;
			}
			else {
				caseSensitive = config.caseSensitive;
				matchValue = config.value.toUpperCase(Locale.ENGLISH);
			}
			if(config.getValueType() == 0) {
				values = null;
			}
			else {
				values = config.values;
				// List entries are upper-cased into a new unmodifiable list, so the config's own
				// list is not modified.
				if(!caseSensitive) {
					ArrayList upperValues = new ArrayList(values.size());
					for(Object item: values) {
						upperValues.add(((String)item).toUpperCase(Locale.ENGLISH));
					}
					values = Collections.unmodifiableList(upperValues);
				}
			}
			String regex = op == 2 ? matchValue : null;
			if(op != 7) {
				if(matchValue == null) {
					return null;
				}
			}
			else if(values == null || values.size() == 0) {
				return null;
			}
			// The input is upper-cased for case-insensitive matching, except for regex, which
			// instead compiles with flags 66, the sum of CASE_INSENSITIVE and UNICODE_CASE.
			if(!caseSensitive && op != 2) {
				value = value.toUpperCase(Locale.ENGLISH);
			}
			// Also shifted by one: 2 is regex full match, 3 prefix, 4 suffix, 5 substring, 6
			// equality and 7 list membership.
			switch(op - 1) {
				case 1: {
					if(regex == null) {
						return null;
					}
					try {
						Pattern pattern = Pattern.compile(regex, !caseSensitive ? 66 : 0);
						return pattern.matcher(value).matches();
					}
					catch(PatternSyntaxException unused_ex) {
						// A malformed pattern is logged through the warn logger when one is given
						// and yields null rather than false.
						if(logger != null) {
							logger.warn.logWithArg("Invalid regular expression in REGEXP audience filter. expression", regex);
						}
						return null;
					}
				}
				case 2: {
					return value.startsWith(matchValue);
				}
				case 3: {
					return value.endsWith(matchValue);
				}
				case 4: {
					return value.contains(matchValue);
				}
				case 5: {
					return value.equals(matchValue);
				}
				case 6: {
					if(values == null) {
						return null;
					}
					return values.contains(value);
				}
				default: {
					return null;
				}
			}
		}
		return null;
	}
}
