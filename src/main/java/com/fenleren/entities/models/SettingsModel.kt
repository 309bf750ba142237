package com.fenleren.entities.models

class SettingsModel
