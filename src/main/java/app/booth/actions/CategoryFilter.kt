package app.booth.actions

class CategoryFilter
