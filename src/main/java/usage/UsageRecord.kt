package usage

/**
 * One usage report for the backend; [content] holds its form fields.
 */
class UsageRecord(val content: Map<String, String>)
