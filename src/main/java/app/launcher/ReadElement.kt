package app.launcher

// Token codes: 6 opens an object, 8 opens an array, 1 and 0 are literals (string or not)
internal suspend fun ElementParser.readElement(elementDescriptor: ElementScope): JsonValue = when (
    reader.peekKind().toInt()) {
    6 -> readObject(elementDescriptor)
    8 -> readArray()
    0 -> readLiteral(false)
    1 -> readLiteral(true)
    else -> reader.fail("Can't begin reading element, unexpected token")
}
