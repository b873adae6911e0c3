package app.util

class TagFilter
