package config

class EventConfig
