package share

/**
 * Carries one value to be loaded; app.uri.mapper.DataFieldMapper hands data on unchanged.
 */
class DataWrapper(val data: Any?)
